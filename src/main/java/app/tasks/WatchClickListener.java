/*
 * Opens the episode screen when episodesLayout on the info screen is tapped. It passes the detail
 * URL and one more extra taken from the info activity's own intent.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_GO.Activity.Episeod_Activity_GO;
import com.dravinor.day.Server_GO.Activity.Info_Activity_GO;

import imageloading.StringUtils;

import crypto.StringDecoder;

public final class WatchClickListener implements View.OnClickListener {

    public final Info_Activity_GO activity;
    public final String url;

    public WatchClickListener(Info_Activity_GO activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Episeod_Activity_GO.class);
        intent.putExtra(StringDecoder.decode(8836903786496554878L), url);
        String key = StringDecoder.decode(8836903743546881918L);

        // The key for the second extra comes from StringUtils.extraKey, which is also given both
        // intents. Its value is read from the current intent under a separate fixed key.
        String extraKey = StringUtils.extraKey(
                8836903717777078142L,
                activity.getIntent(),
                intent, key, 8836903692007274366L);

        String fallback = activity.getIntent().getStringExtra(StringDecoder.decode(8836903666237470590L));

        intent.putExtra(extraKey, fallback);
        activity.startActivity(intent);
    }
}
