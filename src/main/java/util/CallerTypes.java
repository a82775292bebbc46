package util;

import java.lang.reflect.Modifier;
import java.util.function.Supplier;

/**
 * The R8-outlined request and client helpers gave each caller its own OkHttp class; here that class
 * has one name per file. A helper that makes one takes the class from the type its caller expects
 * (the component type of an empty varargs array the compiler passes) and makes a new instance of
 * it; where the caller expects no concrete class, it makes the fallback.
 */
public final class CallerTypes {
    private CallerTypes() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T newInstance(Object[] type, Supplier<T> fallback) {
        Class<?> expected = type.getClass().getComponentType();
        if (Modifier.isAbstract(expected.getModifiers())) {
            return fallback.get();
        }
        try {
            return (T) expected.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return fallback.get();
        }
    }
}
