/*
 * Click listener on the movie text that opens List_Activity_FO with extras built from the
 * fragment's itemThumbnail and itemTitle. These are read at click time, so they reflect the last
 * item HomeDataCallback parsed.
 */
package app.home7;

import app.anime.info.AppUtils;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_FO.Activity.List_Activity_FO;

import crypto.StringDecoder;

public final class OpenAnimeListListener implements android.view.View.OnClickListener {
    public final HomeDataCallback owner;

    public OpenAnimeListListener(HomeDataCallback HomeDataCallback) {
        this.owner = HomeDataCallback;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.owner.fragment;

        Intent intent = new Intent(homeFragment.getActivity(), List_Activity_FO.class);
        StringBuilder sb = new StringBuilder();
        // u0_2.j receives the thumbnail, a key value and the intent; the title extra uses the key
        // returned by AppUtils.putExtraAndGetKey, and the thumbnail is also stored under a further
        // decoded key.
        u0_2.j(sb, this.owner.fragment.itemThumbnail, 8837033945480460158L, intent, StringDecoder.decode(8837033988430133118L));
        intent.putExtra(AppUtils.putExtraAndGetKey(8837033812336473982L, intent, StringDecoder.decode(8837033838106277758L), 8837033777976735614L), this.owner.fragment.itemTitle);
        intent.putExtra(StringDecoder.decode(8837033743616997246L), this.owner.fragment.itemThumbnail);
        this.owner.fragment.getActivity().startActivity(intent);
    }
}
