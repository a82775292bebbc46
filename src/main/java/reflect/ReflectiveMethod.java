/*
 * Wraps a method identified by name, parameter types and an optional expected return type, and
 * calls it reflectively on any object. findMethod resolves the Method for the object's runtime
 * class through findPublicMethod on every call, with no caching. The three invoke methods differ
 * only in how they report a missing method and failures. invokeUnchecked returns silently when
 * nothing matches, and invokeMethod throws AssertionError and leaves InvocationTargetException to
 * its caller. invokeAndUnwrap rethrows the target's RuntimeException as is and wraps any other
 * cause in AssertionError.
 */
package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethod {
    /**
     * The fields are typed Serializable but hold the Class and Class array the constructor
     * receives, and findMethod casts them back.
     */
    public java.io.Serializable returnType;
    public java.lang.String methodName;
    public java.io.Serializable parameterTypes;
    public void invokeUnchecked(final java.lang.Object object, final java.lang.Object... parameters) {
        // A null object fails here with a NullPointerException from getClass.
        final java.lang.reflect.Method method = findMethod(object.getClass());
        if (method == null) {
            return;
        }
        try {
            method.invoke(object, parameters);
        } catch (final java.lang.reflect.InvocationTargetException e) {
            final java.lang.Throwable cause = e.getTargetException();
            if (cause instanceof java.lang.RuntimeException) {
                throw (RuntimeException)cause;
            }
            final java.lang.AssertionError error = new java.lang.AssertionError("Unexpected exception");
            error.initCause(cause);
            throw error;
        } catch (final java.lang.IllegalAccessException e) {
            // Ignore, returning silently
        }
    }
    public ReflectiveMethod(final java.lang.Class returnType, 
                     final java.lang.String methodName, 
                     final java.lang.Class[] parameterTypes) {
        this.returnType = returnType;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }
    // Looks the method up on the nearest public class, returning it only if it is public itself
    public static java.lang.reflect.Method findPublicMethod(final java.lang.Class clazz, 
                                                             final java.lang.String name, 
                                                             final java.lang.Class[] parameterTypes) {
        if (clazz == null) {
            return null;
        }
        try {
            // 0x1: public modifier
            if (((clazz.getModifiers() & 0x1) == 0)) {
                return ReflectiveMethod.findPublicMethod(clazz.getSuperclass(), name, parameterTypes);
            }
            // getMethod also finds public methods inherited from superclasses and interfaces, and
            // throws NoSuchMethodException when none matches, which turns into null below.
            final java.lang.reflect.Method method = clazz.getMethod(name, parameterTypes);
            if ((method.getModifiers() & 0x1) != 0) {
                return method;
            }
            return null;
        }
        catch (final java.lang.NoSuchMethodException e) {
            return null;
        }
    }
    public java.lang.reflect.Method findMethod(final Class<?> klass) {
        if (this.methodName != null) {
            final Method publicMethod = findPublicMethod(klass, this.methodName, (Class[]) this.parameterTypes);
            if (publicMethod == null) {
                return publicMethod;
            }
            // A null returnType accepts any return type. Otherwise the method's return type must
            // be assignable to it, so an expected Object accepts a method returning String, while
            // an expected String rejects one returning Object.
            if (this.returnType == null || ((Class<?>) this.returnType).isAssignableFrom(publicMethod.getReturnType())) {
                return publicMethod;
            }
        }
        return null;
    }
    public Object invokeMethod(final Object obj, final Object... args) throws InvocationTargetException {
        final Method method = findMethod(obj.getClass());
        if (method != null) {
            try {
                return method.invoke(obj, args);
            }
            catch (final IllegalAccessException ex) {
                AssertionError e = new AssertionError("Unexpectedly could not call: " + method);
                e.initCause((Throwable)ex);
                throw e;
            }
        }
        throw new AssertionError("Method " + this.methodName + " not supported for object " + obj);
    }

    public Object invokeAndUnwrap(final Object obj, final Object... args) {
        try {
            return this.invokeMethod(obj, args);
        }
        catch (final InvocationTargetException ex) {
            final Throwable targetException = ex.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException)targetException;
            }
            AssertionError e = new AssertionError("Unexpected exception");
            e.initCause(targetException);
            throw e;
        }
    }
}
