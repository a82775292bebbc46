package strings;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringBuilders {
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
