package text;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringHelper {
    public static StringBuilder builderOf(String text) {
        return strings.StringBuilders.of(text);
    }
}
