/*
 * Opens ListActivityJson_TN on a tap, with the fragment's title, url and posterUrl as intent
 * extras. It is built the same way as the all listener, and the two listeners differ only in their
 * encoded constants. The fields are read at tap time, so they hold the values from the last home
 * entry that HomeDataCallback processed.
 */
package app.home10;

import app.anime.info.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_CM.Activity.ListActivityJson_TN;

import crypto.StringDecoder;

public final class SeriesClickListener implements View.OnClickListener {
    public final HomeDataCallback callback;

    public SeriesClickListener(HomeDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = callback.fragment.getActivity();
        Intent intent = new Intent(activity, ListActivityJson_TN.class);
        long key = 8837155690623432574L;
        String title = StringDecoder.decode(key);
        String fragmentTitle = callback.fragment.title;
        u0_2.j(new StringBuilder(), fragmentTitle, 8837155647673759614L, intent, title);

        long putExtraKeyId = 8837155497349904254L;
        long putExtraValueId = 8837155437220362110L;
        // The key for the url extra is the string that putExtraAndGetKey returns after it is given
        // the intent and another decoded key.
        String key2 = AppUtils.putExtraAndGetKey(8837155471580100478L, intent, StringDecoder.decode(putExtraKeyId), putExtraValueId);
        String urlValue = callback.fragment.url;
        intent.putExtra(key2, urlValue);

        String extraKey = StringDecoder.decode(8837155402860623742L);
        String posterValue = callback.fragment.posterUrl;
        intent.putExtra(extraKey, posterValue);

        Activity targetActivity = callback.fragment.getActivity();
        targetActivity.startActivity(intent);
    }
}
