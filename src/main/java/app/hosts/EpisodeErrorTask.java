package app.hosts;

import android.view.View;

import com.dravinor.day.Server_CM.Activity.Episeod_Activity_TN;

import java.io.IOException;

/**
 * Posted by EpisodeListCallback when its retries are spent: hides the progress bar and shows the
 * screen's error layout, as the other list callbacks' error tasks do.
 */
public final class EpisodeErrorTask implements Runnable {
    public final EpisodeListCallback owner;
    public final IOException error;

    public EpisodeErrorTask(EpisodeListCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(error.getMessage());
        Episeod_Activity_TN activity = owner.activity;
        activity.progressBar.setVisibility(View.GONE);
        activity.episodesContainer.setVisibility(View.VISIBLE);
    }
}
