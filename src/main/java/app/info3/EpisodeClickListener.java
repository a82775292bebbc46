/*
 * Opens Episeod_Activity when the view is clicked. It passes the episode URL given at
 * construction, plus one value read from the Info_Activity's own launch intent.
 */
package app.info3;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_FS.Activity.Episeod_Activity;
import com.dravinor.day.Server_FS.Activity.Info_Activity;

import crypto.StringDecoder;

import imageloading.StringUtils;

public final class EpisodeClickListener implements View.OnClickListener {
    public final Info_Activity infoActivity;
    public final String episodeUrl;

    public EpisodeClickListener(Info_Activity infoActivity, String episodeUrl) {
        this.infoActivity = infoActivity;
        this.episodeUrl = episodeUrl;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.infoActivity, Episeod_Activity.class);
        intent.putExtra(StringDecoder.decode(8837014313184950142L), this.episodeUrl);
        String value = StringDecoder.decode(8837014270235277182L);
        // StringUtils.buildKey makes the key for the second extra from the source intent, the new
        // intent and a decoded string. getStringExtra returns null when the launch intent lacks
        // that extra, so the value passed on can be null.
        intent.putExtra(StringUtils.buildKey(8837014244465473406L, this.infoActivity.getIntent(), intent, value, 8837014218695669630L), this.infoActivity.getIntent().getStringExtra(StringDecoder.decode(8837014192925865854L)));
        this.infoActivity.startActivity(intent);
    }
}
