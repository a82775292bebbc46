/*
 * Opens ListActivityJson_CR when seriesText is clicked, following the same steps as the movie and
 * all listeners with its own constants. It reaches HomeFragment through the HomeInfoCallback that
 * set it.
 */
package app.home2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import app.anime.info.AppUtils;

import com.dravinor.day.Server_CR.Activity.ListActivityJson_CR;

import crypto.StringDecoder;

public final class SeriesClickListener implements View.OnClickListener {
    public final HomeInfoCallback owner;

    public SeriesClickListener(HomeInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Intent it = new Intent(owner.fragment.getActivity(), ListActivityJson_CR.class);
        String key = StringDecoder.decode(8837116395967641470L);
        // apiBaseUrl and baseUrl are read only at click time, and both come from the last
        // HomeInfoCallback response processed.
        u0_2.j(new StringBuilder(), owner.fragment.apiBaseUrl, 8837116353017968510L, it, key);
        it.putExtra(AppUtils.putExtraAndGetKey(8837116224168949630L, it, StringDecoder.decode(8837116249938753406L), 8837116185514243966L), owner.fragment.baseUrl);
        owner.fragment.getActivity().startActivity(it);
    }
}
