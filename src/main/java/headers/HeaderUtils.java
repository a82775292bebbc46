package headers;

import cg.w_2;
import crypto.StringDecoder;
import g2.c_2;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public class HeaderUtils {
    public static String addHeader(long nameKey, w_2.Base<?, ?> builder, String value, long nextKey) {
        return util.DisplayUtils.putHeader(nameKey, builder, value, nextKey);
    }

    public static String addHeader(long nameKey, c_2.a_2<?> builder, String value, long nextKey) {
        return util.DisplayUtils.putHeader(nameKey, builder, value, nextKey);
    }
}
