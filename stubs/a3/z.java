// The app's own R8-outlined helper under the R8 name a3.z (not a library class): e = put the hidden string of a key as an intent extra, and give the hidden string of the next key (the shape of app.anime.info.AppUtils.putExtraAndGetKey).
package a3;

import android.content.Intent;

import crypto.StringDecoder;

public final class z {
    public static String e(long valueKey, Intent intent, String name, long nextKey) {
        intent.putExtra(name, StringDecoder.decode(valueKey));
        return StringDecoder.decode(nextKey);
    }
}
