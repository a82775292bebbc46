package app.catalog;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_GO.Activity.ListActivityJson_GO;

import app.anime.info.AppUtils;
import crypto.StringDecoder;

/**
 * Opens ListActivityJson_GO for this section with an address built from apiUrl and siteUrl in the
 * extras. getActivity() must return an activity when the click happens.
 */
public final class EpisodeListClickListener implements View.OnClickListener {
    public final InfoLoadCallback owner;

    public EpisodeListClickListener(InfoLoadCallback infoLoadCallback) {
        this.owner = infoLoadCallback;
    }

    @Override
    public final void onClick(View view) {
        InfoLoadCallback infoLoadCallback = this.owner;
        Intent intent = new Intent(infoLoadCallback.fragment.getActivity(), ListActivityJson_GO.class);
        String key = StringDecoder.decode(8836896463577315198L);
        u0_2.j(new StringBuilder(), infoLoadCallback.fragment.apiUrl, 8836896420627642238L, intent, key);
        intent.putExtra(AppUtils.putDecodedExtra(8836896300368557950L, intent, StringDecoder.decode(8836896326138361726L), 8836896257418884990L), infoLoadCallback.fragment.siteUrl);
        infoLoadCallback.fragment.getActivity().startActivity(intent);
    }
}
