/*
 * Hides the progress bar of the EpisodeCallback holder's activity and shows its
 * homeEpisodesLayout, swapping the loading indicator for that layout.
 */
package app.server3;

import android.view.View;

public final class HideViewTask implements Runnable {

    public final EpisodeCallback holder;

    public HideViewTask(EpisodeCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {

        holder.activity.progressBar.setVisibility(View.GONE);

        holder.activity.homeEpisodesLayout.setVisibility(View.VISIBLE);
    }
}
