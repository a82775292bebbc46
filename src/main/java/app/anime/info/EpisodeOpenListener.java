/*
 * Click handler that opens Episeod_Activity_CR for one episode. It puts the stored episodeUrl
 * under a decoded extra name, copies a further extra from the current activity's intent through
 * imageloading.StringUtils.copyExtra, and starts the new activity.
 */
package app.anime.info;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_CR.Activity.Episeod_Activity_CR;
import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;

public final class EpisodeOpenListener implements View.OnClickListener {
    public final Info_Activity_CR activity;
    public final String episodeUrl;

    public EpisodeOpenListener(Info_Activity_CR activity, String episodeUrl) {
        this.activity = activity;
        this.episodeUrl = episodeUrl;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Episeod_Activity_CR.class);
        intent.putExtra(crypto.StringDecoder.decode(8837138119912224638L), this.episodeUrl);
        String referer = crypto.StringDecoder.decode(8837138076962551678L);
        // copyExtra receives both intents, and its return value is used as the name for one more
        // extra. That extra holds the current intent's string extra under a decoded key, and it is
        // null when the source intent lacks it.
        intent.putExtra(imageloading.StringUtils.copyExtra(8837138051192747902L, this.activity.getIntent(), intent, referer, 8837138025422944126L), this.activity.getIntent().getStringExtra(crypto.StringDecoder.decode(8837137999653140350L)));
        this.activity.startActivity(intent);
    }
}
