/*
 * Runs on the UI thread once AnimeListCallback has used up its retries: prints the error's
 * message, hides the spinner and shows the home text layout.
 */
package app.feed3;

import android.view.View;

import java.io.IOException;

public class AnimeListErrorRunnable implements Runnable {
    public final AnimeListCallback callback;
    public final IOException error;
    public AnimeListErrorRunnable(AnimeListCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }
    @Override
    public void run() {
        System.out.println(error.getMessage());
        callback.home.loadingIndicator.setVisibility(View.GONE);
        callback.home.homeTextLayout.setVisibility(View.VISIBLE);
    }
}
