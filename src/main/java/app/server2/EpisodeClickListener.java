/*
 * Click handler that starts the episode activity with a new Intent carrying the episode URL, plus
 * one string copied from the current activity's intent under a key produced by StringUtils.getKey.
 */
package app.server2;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_XS.Activity.Episeod_Activity_XS;
import com.dravinor.day.Server_XS.Activity.Info_Activity_Xs;

import crypto.StringDecoder;
import imageloading.StringUtils;

public final class EpisodeClickListener implements View.OnClickListener {
    public final Info_Activity_Xs activity;
    public final String episodeUrl;

    public EpisodeClickListener(Info_Activity_Xs activity, String episodeUrl) {
        this.activity = activity;
        this.episodeUrl = episodeUrl;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Episeod_Activity_XS.class);
        intent.putExtra(StringDecoder.decode(8836331782752073598L), episodeUrl);
        // Arguments are evaluated left to right, so getKey runs before the source extra is read
        // and sees the new intent already holding the episode URL; a missing source extra is
        // copied as null.
        intent.putExtra(StringUtils.getKey(8836331714032596862L, activity.getIntent(), intent, StringDecoder.decode(8836331739802400638L), 8836331688262793086L),
                activity.getIntent().getStringExtra(StringDecoder.decode(8836331662492989310L)));
        activity.startActivity(intent);
    }
}
