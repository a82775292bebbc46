/*
 * Opens ListActivityJson_CR when movieText is clicked, following the same steps as the series and
 * all listeners with its own constants. HomeInfoCallback installs it after filling the fragment's
 * URL fields.
 */
package app.home2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import app.anime.info.AppUtils;

import com.dravinor.day.Server_CR.Activity.ListActivityJson_CR;

import crypto.StringDecoder;

public final class MovieClickListener implements View.OnClickListener {
    public final HomeInfoCallback owner;

    public MovieClickListener(HomeInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Intent it = new Intent(owner.fragment.getActivity(), ListActivityJson_CR.class);

        String key = StringDecoder.decode(8837116151154505598L);
        // apiBaseUrl and baseUrl are read at click time, so a later HomeInfoCallback response
        // changes where the next click leads.
        u0_2.j(new StringBuilder(), owner.fragment.apiBaseUrl, 8837116108204832638L, it, key);
        it.putExtra(AppUtils.putExtraAndGetKey(8837115902046402430L, it, StringDecoder.decode(8837115927816206206L), 8837115867686664062L), owner.fragment.baseUrl);

        owner.fragment.getActivity().startActivity(it);
    }

}
