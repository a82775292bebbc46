package app.episode.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The confirm button of the servers' "install Video Power" prompt (custom_message): opens the
 * player's store page, as app/info3/ChoiceClickListener does inline. One case per construction in
 * the tree: 0 app/episode/ui/ServerAdapter, 1 app/anime/list/EpisodeClickListener,
 * 2 app/anime/adapter3/ServerAdapter, 3 app/episode/ServerAdapter, 4 app/list/VideoPowerClickListener,
 * 5 app/anime/adapter2/ServerAdapter.
 */
public final class ActivityFinishListener implements View.OnClickListener {
    public final Activity activity;
    public final int i;

    public ActivityFinishListener(Activity activity, int i) {
        this.activity = activity;
        this.i = i;
    }

    @Override
    public void onClick(View v) {
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.video.power")));
                break;
        }
    }
}
