/*
 * Opens ListActivityJson_MA when allText is tapped. AnimeListCallback attaches this listener once
 * the URL fields have been loaded.
 */
package app.search2;

import app.anime.info.AppUtils;
import crypto.StringDecoder;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_MA.Activity.ListActivityJson_MA;

public final class OpenFeaturedListClickListener implements View.OnClickListener {
    public final AnimeListCallback owner;

    public OpenFeaturedListClickListener(AnimeListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.fragment.getActivity(), ListActivityJson_MA.class);
        String urlKey = StringDecoder.decode(8836673554774652798L);
        // apiPath and baseUrl are read at click time, so a later AnimeListCallback response that
        // overwrites them changes the extras sent.
        u0_2.j(new StringBuilder(), owner.fragment.apiPath, 8836673511824979838L, intent, urlKey);
        String keyForTitle = AppUtils.putExtraAndGetKey(8836673327141386110L, intent, StringDecoder.decode(8836673352911189886L), 8836673292781647742L);
        intent.putExtra(keyForTitle, owner.fragment.baseUrl);
        owner.fragment.getActivity().startActivity(intent);
    }
}
