package headers;

/**
 * R8-outlined header helper under this name: buildReferer adds the header named by the first key
 * and gives the second key's string, as util.DisplayUtils.putHeader does.
 */
public class RequestHeaders {
    public static String buildReferer(long nameKey, g2.c_2.a_2<?> builder, String value, long nextKey) {
        return util.DisplayUtils.putHeader(nameKey, builder, value, nextKey);
    }
}
