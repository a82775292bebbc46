/*
 * Opens ListActivityJson_MA from seriesText, attached by AnimeListCallback. It builds the same two
 * extras as OpenFeaturedListClickListener, from apiPath and baseUrl, with its own decoded keys and
 * constants.
 */
package app.search2;

import app.anime.info.AppUtils;
import crypto.StringDecoder;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_MA.Activity.ListActivityJson_MA;

public final class OpenJsonListClickListener implements View.OnClickListener {
    public final AnimeListCallback owner;

    public OpenJsonListClickListener(AnimeListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.fragment.getActivity(), ListActivityJson_MA.class);
        String urlKey = StringDecoder.decode(8836674289214060414L);
        u0_2.j(new StringBuilder(), owner.fragment.apiPath, 8836674246264387454L, intent, urlKey);
        String titleKey = AppUtils.putExtraAndGetKey(8836674061580793726L, intent, StringDecoder.decode(8836674087350597502L), 8836674027221055358L);
        // The key returned by AppUtils.putExtraAndGetKey receives baseUrl as read when the click
        // happens.
        intent.putExtra(titleKey, owner.fragment.baseUrl);
        owner.fragment.getActivity().startActivity(intent);
    }
}
