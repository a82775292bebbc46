package text;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringBuilderAppender {
    public static String appendDecoded(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }
}
