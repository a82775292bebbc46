package util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.function.Supplier;

/**
 * The R8-outlined request and client helpers gave each caller its own OkHttp class; here that class
 * has one name per file. A helper that makes one takes the class from the type its caller expects
 * (the component type of the empty varargs array the compiler passes) and makes a new instance of
 * it from the given arguments; where the caller expects no concrete class, it makes the fallback.
 */
public final class CallerTypes {
    private CallerTypes() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T newInstance(Object[] type, Supplier<T> fallback, Object... args) {
        Class<?> expected = type.getClass().getComponentType();
        if (!Modifier.isAbstract(expected.getModifiers())) {
            for (Constructor<?> constructor : expected.getConstructors()) {
                if (accepts(constructor.getParameterTypes(), args)) {
                    try {
                        return (T) constructor.newInstance(args);
                    } catch (ReflectiveOperationException e) {
                        break;
                    }
                }
            }
        }
        return fallback.get();
    }

    private static boolean accepts(Class<?>[] parameters, Object[] args) {
        if (parameters.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            if (!parameters[i].isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
