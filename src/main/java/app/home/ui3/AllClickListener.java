/*
 * Opens ListActivityJson_PM when allText is clicked, passing the fragment's endpointUrl and
 * baseUrl as intent extras, in the same way as SeriesClickListener but under its own decoded keys.
 */
package app.home.ui3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import app.anime.info.AppUtils;

import com.dravinor.day.Server_PM.Activity.ListActivityJson_PM;

import crypto.StringDecoder;

public final class AllClickListener implements View.OnClickListener {
    public final CategoryCallback owner;

    public AllClickListener(CategoryCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        CategoryCallback owner = this.owner;
        // owner.owner is the HomeFragment; getActivity() is called without a null check, so a
        // click only works while the fragment is attached.
        android.content.Intent intent = new android.content.Intent(owner.owner.getActivity(), ListActivityJson_PM.class);
        String key = StringDecoder.decode(8836587049838344062L);
        u0_2.j(new StringBuilder(), owner.owner.endpointUrl, 8836587006888671102L, intent, key);
        // The value AppUtils.putExtraAndGetKey returns is the key under which baseUrl is stored
        // here.
        intent.putExtra(AppUtils.putExtraAndGetKey(
                8836586817910110078L,
                intent,
                StringDecoder.decode(8836586843679913854L),
                8836586779255404414L
        ), owner.owner.baseUrl);

        owner.owner.getActivity().startActivity(intent);
    }
}
