package strings;

import android.content.Intent;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringUtils {
    public static String appendDecoded(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }

    public static String appendDecoded(long key, StringBuilder builder) {
        return imageloading.StringUtils.appendDecoded(key, builder);
    }

    public static String buildExtraKey(long valueKey, Intent source, Intent target, String name, long nextKey) {
        return imageloading.StringUtils.copyExtra(valueKey, source, target, name, nextKey);
    }
}
