package app.info2;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_FO.Activity.Episeod_Activity_FO;
import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;

import crypto.StringDecoder;
import imageloading.StringUtils;

/**
 * Click handler set up by the WebView path. It opens the episode screen for one URL and forwards a
 * value from the launch intent.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final String episodeUrl;
    public final Info_Activity_FO activity;

    public EpisodeClickListener(Info_Activity_FO activity, String episodeUrl) {
        this.activity = activity;
        this.episodeUrl = episodeUrl;
    }

    @Override
    public void onClick(View v) {
        Intent episodeIntent = new Intent(activity, Episeod_Activity_FO.class);
        episodeIntent.putExtra(StringDecoder.decode(
                8837042767343286142L
        ), episodeUrl);
        // The key comes from StringUtils.resolveExtraKey. The value is null if the launch intent
        // lacks that extra.
        episodeIntent.putExtra(StringUtils.resolveExtraKey(8837042698623809406L, activity.getIntent(), episodeIntent, StringDecoder.decode(8837042724393613182L), 8837042672854005630L), activity.getIntent().getStringExtra(StringDecoder.decode(
                8837042647084201854L
        )));
        activity.startActivity(episodeIntent);
    }
}
