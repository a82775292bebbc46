/*
 * Opens the same JSON list screen as AllClickListener but with its own decoded keys, passing the
 * fragment's prefixUrl and baseUrl as extras. HomeDataCallback binds it to the series label, and
 * the fragment fields are read only when the label is clicked.
 */
package app.search;

import app.anime.info.AppUtils;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_SR.Activity.ListActivityJson_SR;
import crypto.StringDecoder;

public final class SeriesClickListener implements View.OnClickListener {
    public final HomeDataCallback owner;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.owner.fragment.getActivity(), ListActivityJson_SR.class);

        // extras
        String prefix = StringDecoder.decode(8836485259113428862L);
        u0_2.j(new StringBuilder(), this.owner.fragment.prefixUrl, 8836485216163755902L, intent, prefix);
        intent.putExtra(AppUtils.putExtraAndGetKey(8836485031480162174L, intent, StringDecoder.decode(8836485057249965950L), 8836484997120423806L), this.owner.fragment.baseUrl);

        // start activity with intent
        this.owner.fragment.getActivity().startActivity(intent);
    }

    public SeriesClickListener(HomeDataCallback owner) {
        this.owner = owner;
    }
}
