/*
 * Opens ListActivityJson_CR when allText is clicked, filling the Intent from the HomeFragment
 * reached through the HomeInfoCallback that installed this listener. HomeInfoCallback creates it
 * only after storing the fragment's URL fields.
 */
package app.home2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import app.anime.info.AppUtils;

import com.dravinor.day.Server_CR.Activity.ListActivityJson_CR;

import crypto.StringDecoder;

public final class AllClickListener implements View.OnClickListener {
    public final HomeInfoCallback owner;


    public AllClickListener(HomeInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Intent it = new Intent(owner.fragment.getActivity(), ListActivityJson_CR.class);

        String key = StringDecoder.decode(8837115833326925694L);
        // apiBaseUrl and baseUrl are read at click time rather than at construction, so a click
        // uses the values stored by the last HomeInfoCallback response.
        u0_2.j(new StringBuilder(), owner.fragment.apiBaseUrl, 8837115790377252734L, it, key);

        it.putExtra(AppUtils.putExtraAndGetKey(8837115584218822526L, it, StringDecoder.decode(8837115609988626302L), 8837115549859084158L), owner.fragment.baseUrl);
        owner.fragment.getActivity().startActivity(it);
    }

}
