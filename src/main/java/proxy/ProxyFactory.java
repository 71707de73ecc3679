/*
 * Builds a dynamic proxy for one interface and forwards each call by reflection to a target
 * object. createProxy returns null for a null handler. Otherwise it returns a proxy defined in
 * this class's loader. ReflectiveInvocationHandler looks up each called method again in the
 * target's class loader and invokes it on the target.
 */
package proxy;

import delegate.ReflectionTarget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyFactory {

    public static <T> T createProxy(Class<T> type, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{type}, invocationHandler));
    }

    public static final class ReflectiveInvocationHandler implements InvocationHandler {

        public final Object target;

        public ReflectiveInvocationHandler(ReflectionTarget target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] arguments) throws Throwable {
            ClassLoader loader = target.getClass().getClassLoader();
            try {
                // Loading the declaring type through the target's loader lets it differ from the
                // proxy's loader. getDeclaredMethod matches only methods declared on that exact
                // type, with the same name and parameter types.
                Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, loader);
                Class<?>[] types = method.getParameterTypes();
                Method realMethod = cls.getDeclaredMethod(method.getName(), types);
                return realMethod.invoke(target, arguments);
            }
            catch (InvocationTargetException exception) {
                // Rethrows the target's own exception unwrapped, so the proxy caller sees it
                // directly.
                throw exception.getTargetException();
            }
            catch (ReflectiveOperationException exception) {
                // Lookup and access failures are wrapped in an unchecked exception that names the
                // method.
                throw new RuntimeException("Reflection failed for method " + method, exception);
            }
        }
    }

}
