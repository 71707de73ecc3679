/*
 * Builds a Greeter proxy whose calls ProxyFactory.ReflectiveInvocationHandler passes on to an
 * EnglishGreeter, then prints what the proxy returns, which is "Hello, world!" for the name
 * "world".
 */
package proxy;

import delegate.ReflectionTarget;

import org.junit.Test;

// Run with: mvn -q test -Dtest=ProxyExample
public class ProxyExample {

    public interface Greeter {
        String greet(String name);
    }

    public static final class EnglishGreeter implements Greeter, ReflectionTarget {
        @Override
        public String greet(String name) {
            return "Hello, " + name + "!";
        }
    }

    @Test
    public void run() {
        Greeter greeter = ProxyFactory.createProxy(Greeter.class,
                new ProxyFactory.ReflectiveInvocationHandler(new EnglishGreeter()));
        System.out.println("through the proxy: " + greeter.greet("world"));
    }
}
