// The app's own R8-outlined helper that R8 placed in the library package androidx.recyclerview.widget (not a library class): k = store the hidden string of the key under a preference name (the shape of app.anime.info.AppUtils.putStringPref).
package androidx.recyclerview.widget;

import android.content.SharedPreferences;

import crypto.StringDecoder;

public final class n_2 {
    public static void k(long key, SharedPreferences.Editor editor, String name) {
        editor.putString(name, StringDecoder.decode(key));
        editor.apply();
    }
}
