/*
 * Checks that a call through a ProxyFactory proxy returns the target's own result, and that
 * createProxy returns null when given a null handler. A checked IOException thrown by the target
 * must reach the caller as that IOException, with its message intact.
 */
package proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import delegate.ReflectionTarget;

import org.junit.Test;

import java.io.IOException;

public class ProxyFactoryTest {

    interface Greeter {
        String greet(String name) throws IOException;
    }

    static final class Target implements Greeter, ReflectionTarget {
        @Override
        public String greet(String name) throws IOException {
            // An empty name throws, which gives the second test a checked exception to pass
            // through the proxy.
            if (name.isEmpty()) {
                throw new IOException("no name");
            }
            return "hi " + name;
        }
    }

    /**
     * The proxy is a field, so JUnit builds a new one for each test instance.
     */
    private final Greeter proxy = ProxyFactory.createProxy(Greeter.class, new ProxyFactory.ReflectiveInvocationHandler(new Target()));

    @Test
    public void callReachesTargetAndNullHandlerGivesNull() throws IOException {
        assertEquals("hi bo", proxy.greet("bo"));
        assertNull(ProxyFactory.createProxy(Greeter.class, null));
    }

    @Test
    public void targetExceptionComesOutUnwrapped() {
        // The exception must arrive as IOException itself, with the target's message "no name".
        assertEquals("no name", assertThrows(IOException.class, () -> proxy.greet("")).getMessage());
    }
}
