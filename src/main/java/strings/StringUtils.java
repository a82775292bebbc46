package strings;

import android.content.Intent;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringUtils extends imageloading.StringUtils {
    public static String buildExtraKey(long valueKey, Intent source, Intent target, String name, long nextKey) {
        return imageloading.StringUtils.copyExtra(valueKey, source, target, name, nextKey);
    }
}
