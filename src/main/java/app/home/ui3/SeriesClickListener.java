/*
 * Opens ListActivityJson_PM when seriesText is clicked, passing endpointUrl and baseUrl as extras
 * in the same way as AllClickListener but under its own decoded keys.
 */
package app.home.ui3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import app.anime.info.AppUtils;

import com.dravinor.day.Server_PM.Activity.ListActivityJson_PM;

import crypto.StringDecoder;

public final class SeriesClickListener implements View.OnClickListener {
    public final CategoryCallback owner;

    public SeriesClickListener(CategoryCallback categoryCallback) {
        this.owner = categoryCallback;
    }

    @Override
    public void onClick(View v) {
        CategoryCallback owner = this.owner;
        android.content.Intent intent = new android.content.Intent(owner.owner.getActivity(), ListActivityJson_PM.class);

        String key = StringDecoder.decode(8836587767097882494L);
        u0_2.j(new StringBuilder(), owner.owner.endpointUrl, 8836587724148209534L, intent, key);

        // The value putExtraAndGetKey returns is the key under which baseUrl is stored. baseUrl is
        // read at click time, so it holds the latest category response's value.
        intent.putExtra(AppUtils.putExtraAndGetKey(
                8836587535169648510L,
                intent,
                StringDecoder.decode(8836587560939452286L),
                8836587496514942846L
        ), owner.owner.baseUrl);

        // getActivity() has no null check here, so the fragment must still be attached when the
        // view is clicked.
        owner.owner.getActivity().startActivity(intent);
    }
}
