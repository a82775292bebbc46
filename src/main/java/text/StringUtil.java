package text;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringUtil {
    public static String appendWithSuffix(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }
}
