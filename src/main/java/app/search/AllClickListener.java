/*
 * Opens the list screen from the home page's all-items label, passing the fragment's prefixUrl and
 * baseUrl as intent extras. HomeDataCallback creates it once the home data has arrived, and it
 * reads the fragment fields only when clicked, so it sends whatever values they hold at that
 * moment.
 */
package app.search;

import app.anime.info.AppUtils;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_SR.Activity.ListActivityJson_SR;
import crypto.StringDecoder;

public final class AllClickListener implements View.OnClickListener {
    public final HomeDataCallback owner;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.owner.fragment.getActivity(), ListActivityJson_SR.class);

        // extras
        String prefix = StringDecoder.decode(8836484773782124414L);
        u0_2.j(new StringBuilder(), this.owner.fragment.prefixUrl, 8836484730832451454L, intent, prefix);
        intent.putExtra(AppUtils.putExtraAndGetKey(8836484546148857726L, intent, StringDecoder.decode(8836484571918661502L), 8836484511789119358L), this.owner.fragment.baseUrl);

        // start activity with intent
        this.owner.fragment.getActivity().startActivity(intent);
    }

    public AllClickListener(HomeDataCallback owner) {
        this.owner = owner;
    }
}
