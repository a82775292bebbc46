/*
 * Runs when EpisodeListCallback gives up, after its retries or when onResponse throws. It prints
 * the error message, hides the progress bar and shows the Home view. For a wrapped exception, the
 * message is the cause's toString().
 */
package app.anime.ui;

import android.view.View;

import java.io.IOException;

public final class ShowLoadErrorTask implements Runnable {
    public final EpisodeListCallback owner;
    public final IOException error;

    public ShowLoadErrorTask(EpisodeListCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(error.getMessage());
        owner.activity.progressBar.setVisibility(View.GONE);
        owner.activity.Home.setVisibility(View.VISIBLE);
    }
}
