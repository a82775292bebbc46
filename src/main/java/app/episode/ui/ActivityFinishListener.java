package app.episode.ui;

import android.app.Activity;
import android.content.Intent;

import app.ui.ContextClickListener;

/**
 * The confirm button of the servers' "install Video Power" prompt (custom_message): opens the
 * player's store page as app.ui.ContextClickListener does, started by the activity in its own task.
 * One case per construction in the tree: 0 app/episode/ui/ServerAdapter, 1 app/anime/list/EpisodeClickListener,
 * 2 app/anime/adapter3/ServerAdapter, 3 app/episode/ServerAdapter, 4 app/list/VideoPowerClickListener,
 * 5 app/anime/adapter2/ServerAdapter.
 */
public final class ActivityFinishListener extends ContextClickListener {
    public ActivityFinishListener(Activity activity, int i) {
        super(activity, i);
    }

    @Override
    protected void open(Intent intent) {
        context.startActivity(intent);
    }
}
