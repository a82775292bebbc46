package strings;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class RequestFactory {
    public static StringBuilder newBuilder(String text) {
        return strings.StringBuilders.of(text);
    }
}
