/*
 * Click listener on the series text that opens ListActivityJson_FO, the same target as
 * OpenJsonAllListener, with extras from baseUrl, itemTitle and itemThumbnail read at click time.
 */
package app.home7;

import app.anime.info.AppUtils;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_FO.Activity.ListActivityJson_FO;

import crypto.StringDecoder;

public final class OpenJsonSeriesListener implements android.view.View.OnClickListener {
    public final HomeDataCallback owner;

    public OpenJsonSeriesListener(HomeDataCallback HomeDataCallback) {
        this.owner = HomeDataCallback;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.owner.fragment;

        Intent intent = new Intent(homeFragment.getActivity(), ListActivityJson_FO.class);
        StringBuilder sb = new StringBuilder();
        // Only the key constants differ from OpenJsonAllListener; the title extra uses the key
        // returned by AppUtils.putExtraAndGetKey, and the thumbnail goes under a further decoded
        // key.
        u0_2.j(sb, this.owner.fragment.baseUrl, 8837034293372811134L, intent, StringDecoder.decode(8837034336322484094L));
        intent.putExtra(AppUtils.putExtraAndGetKey(8837034100099282814L, intent, StringDecoder.decode(8837034125869086590L), 8837034065739544446L), this.owner.fragment.itemTitle);
        intent.putExtra(StringDecoder.decode(8837034031379806078L), this.owner.fragment.itemThumbnail);
        this.owner.fragment.getActivity().startActivity(intent);
    }
}
