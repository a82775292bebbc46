package app.catalog;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_GO.Activity.ListActivityJson_GO;

import app.anime.info.AppUtils;
import crypto.StringDecoder;

/**
 * Opens ListActivityJson_GO for the anime section with an address built from apiUrl and siteUrl in
 * the extras. getActivity() must return an activity when clicked.
 */
public final class AnimeListClickListener implements View.OnClickListener {
    public final InfoLoadCallback owner;

    public AnimeListClickListener(InfoLoadCallback infoLoadCallback) {
        this.owner = infoLoadCallback;
    }

    @Override
    public final void onClick(View view) {
        InfoLoadCallback infoLoadCallback = this.owner;
        Intent intent = new Intent(infoLoadCallback.fragment.getActivity(), ListActivityJson_GO.class);
        String key = StringDecoder.decode(8836895913821501310L);
        u0_2.j(new StringBuilder(), infoLoadCallback.fragment.apiUrl, 8836895870871828350L, intent, key);
        intent.putExtra(AppUtils.putDecodedExtra(8836895673303332734L, intent, StringDecoder.decode(8836895699073136510L), 8836895638943594366L), infoLoadCallback.fragment.siteUrl);
        infoLoadCallback.fragment.getActivity().startActivity(intent);
    }
}
