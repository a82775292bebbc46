/*
 * Posted by AnimeListCallback once its reissues are used up. It prints the error message, hides
 * the loading spinner and shows the home title layout, which HomeFragment also uses for its
 * no-connection message.
 */
package app.home.ui;

import android.view.View;

import java.io.IOException;

public final class ShowNetworkErrorTask implements Runnable {
    public final AnimeListCallback callback;
    public final IOException error;

    public ShowNetworkErrorTask(AnimeListCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
        callback.fragment.loadingSpinner.setVisibility(View.GONE);
        callback.fragment.homeTitleLayout.setVisibility(View.VISIBLE);
    }
}
