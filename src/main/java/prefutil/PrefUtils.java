package prefutil;

import android.content.SharedPreferences;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class PrefUtils {
    public static void putDecodedString(long key, SharedPreferences.Editor editor, String name) {
        app.anime.info.AppUtils.putStringPref(key, editor, name);
    }
}
