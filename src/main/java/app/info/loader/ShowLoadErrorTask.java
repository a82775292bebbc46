/*
 * UI-thread step posted by EpisodeListCallback after its retries run out or parsing fails. It
 * prints the error message, hides the progress bar and shows episodesLayout again.
 */
package app.info.loader;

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
    public final void run() {
        // A null message prints as the text "null" rather than throwing.
        System.out.println(error.getMessage());
        this.owner.activity.progressBar.setVisibility(View.GONE);
        this.owner.activity.episodesLayout.setVisibility(View.VISIBLE);
    }
}
