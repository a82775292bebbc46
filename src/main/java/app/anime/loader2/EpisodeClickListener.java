package app.anime.loader2;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_MA.Activity.Episeod_Activity_MA;
import com.dravinor.day.Server_MA.Activity.Info_Activity_MA;

import crypto.StringDecoder;

/**
 * The info screen's episodes button: opens Episeod_Activity_MA on the info page's address, with
 * each extra under the key that screen reads. Its adapters give the values their roles: the
 * title, the poster image, the anime's id, and the link the history stores.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final Info_Activity_MA activity;
    public final String infoUrl;

    public EpisodeClickListener(Info_Activity_MA activity, String infoUrl) {
        this.activity = activity;
        this.infoUrl = infoUrl;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, Episeod_Activity_MA.class);
        intent.putExtra(StringDecoder.decode(8836734663569340286L), activity.movieTitle);
        intent.putExtra(StringDecoder.decode(8836734633504569214L), activity.movieId);
        intent.putExtra(StringDecoder.decode(8836734590554896254L), activity.posterUrl);
        intent.putExtra(StringDecoder.decode(8836734564785092478L), infoUrl);
        intent.putExtra(StringDecoder.decode(8836734521835419518L), activity.mainUrl);
        activity.startActivity(intent);
    }
}
