/*
 * Opens List_Activity_MA from movieText, attached by AnimeListCallback. Unlike the two JSON list
 * listeners, it derives its URL extra from baseUrl rather than apiPath and adds one fixed decoded
 * extra.
 */
package app.search2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_MA.Activity.List_Activity_MA;

import crypto.StringDecoder;

public final class OpenListClickListener implements View.OnClickListener {
    public final AnimeListCallback owner;

    public OpenListClickListener(AnimeListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.fragment.getActivity(), List_Activity_MA.class);
        String urlKey = StringDecoder.decode(8836673992861316990L);
        u0_2.j(new StringBuilder(), owner.fragment.baseUrl, 8836673949911644030L, intent, urlKey);
        // Both key and value here are constants, the same on every click.
        intent.putExtra(StringDecoder.decode(8836673614904194942L), StringDecoder.decode(8836673589134391166L));
        owner.fragment.getActivity().startActivity(intent);
    }
}
