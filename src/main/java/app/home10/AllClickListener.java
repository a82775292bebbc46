/*
 * Opens ListActivityJson_TN on a tap and packs the fragment's title, url and posterUrl into the
 * intent. HomeDataCallback sets those fields before attaching this listener and rewrites them for
 * each home entry, so a tap carries whatever values they hold at that moment.
 */
package app.home10;

import app.anime.info.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_CM.Activity.ListActivityJson_TN;

import crypto.StringDecoder;

public final class AllClickListener implements View.OnClickListener {
    public final HomeDataCallback callback;

    public AllClickListener(HomeDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = callback.fragment.getActivity();
        Intent intent = new Intent(activity, ListActivityJson_TN.class);
        long key = 8837155145162585982L;
        String title = StringDecoder.decode(key);
        String fragmentTitle = callback.fragment.title;
        u0_2.j(new StringBuilder(), fragmentTitle, 8837155102212913022L, intent, title);

        long putExtraKeyId = 8837154951889057662L;
        long putExtraValueId = 8837154891759515518L;
        // The key for the url extra is the string that AppUtils.putExtraAndGetKey returns after it
        // is given the intent and another decoded key.
        String key2 = AppUtils.putExtraAndGetKey(8837154926119253886L, intent, StringDecoder.decode(putExtraKeyId), putExtraValueId);
        String urlValue = callback.fragment.url;
        intent.putExtra(key2, urlValue);

        String extraKey = StringDecoder.decode(8837154857399777150L);
        String posterValue = callback.fragment.posterUrl;
        intent.putExtra(extraKey, posterValue);

        Activity targetActivity = callback.fragment.getActivity();
        targetActivity.startActivity(intent);
    }
}
