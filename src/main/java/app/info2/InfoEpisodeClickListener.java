package app.info2;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_FO.Activity.Episeod_Activity_FO;
import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;

import crypto.StringDecoder;
import imageloading.StringUtils;

/**
 * Click handler that opens the episode screen for one page URL and also passes along a value read
 * from this info screen's own launch intent.
 */
public final class InfoEpisodeClickListener implements View.OnClickListener {
    public final String episodeUrl;
    public final Info_Activity_FO activity;

    public InfoEpisodeClickListener(Info_Activity_FO activity, String episodeUrl) {
        this.activity = activity;
        this.episodeUrl = episodeUrl;
    }

    @Override
    public void onClick(View v) {
        Intent episodeIntent = new Intent(activity, Episeod_Activity_FO.class);
        episodeIntent.putExtra(StringDecoder.decode(
                8837045657856276350L
        ), episodeUrl);
        // The key for this extra comes from StringUtils.resolveExtraKey. The value is read from
        // the current activity's intent, so it is null if that extra was never set.
        episodeIntent.putExtra(StringUtils.resolveExtraKey(8837045589136799614L, activity.getIntent(), episodeIntent, StringDecoder.decode(8837045614906603390L), 8837045563366995838L), activity.getIntent().getStringExtra(StringDecoder.decode(
                8837045537597192062L
        )));
        activity.startActivity(episodeIntent);
    }
}
