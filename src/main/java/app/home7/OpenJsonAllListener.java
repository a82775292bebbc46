/*
 * Click listener on the "all" text that opens ListActivityJson_FO with extras built from the
 * fragment's baseUrl, itemTitle and itemThumbnail. These are read at click time, so they reflect
 * the last item HomeDataCallback parsed.
 */
package app.home7;

import app.anime.info.AppUtils;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_FO.Activity.ListActivityJson_FO;

import crypto.StringDecoder;

public final class OpenJsonAllListener implements android.view.View.OnClickListener {
    public final HomeDataCallback owner;

    public OpenJsonAllListener(HomeDataCallback HomeDataCallback) {
        this.owner = HomeDataCallback;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.owner.fragment;

        Intent intent = new Intent(homeFragment.getActivity(), ListActivityJson_FO.class);
        StringBuilder sb = new StringBuilder();
        // u0_2.j receives baseUrl, a key value and the intent; the title extra uses the key
        // returned by AppUtils.putExtraAndGetKey, and the thumbnail goes under a further decoded
        // key.
        u0_2.j(sb, this.owner.fragment.baseUrl, 8837033657717651326L, intent, StringDecoder.decode(8837033700667324286L));
        intent.putExtra(AppUtils.putExtraAndGetKey(8837033464444123006L, intent, StringDecoder.decode(8837033490213926782L), 8837033430084384638L), this.owner.fragment.itemTitle);
        intent.putExtra(StringDecoder.decode(8837033395724646270L), this.owner.fragment.itemThumbnail);
        this.owner.fragment.getActivity().startActivity(intent);
    }
}
