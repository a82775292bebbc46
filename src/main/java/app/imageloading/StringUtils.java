package app.imageloading;

import android.content.Intent;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringUtils {
    public static String decodeKey(long valueKey, Intent source, Intent target, String name, long nextKey) {
        return imageloading.StringUtils.copyExtra(valueKey, source, target, name, nextKey);
    }

    public static String join(StringBuilder builder, String first, String second) {
        return imageloading.StringUtils.concat(builder, first, second);
    }
}
