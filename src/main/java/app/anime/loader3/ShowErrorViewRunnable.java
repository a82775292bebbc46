/*
 * Posted by HtmlListCallback when its retries run out or its response cannot be processed; it
 * prints the error's message, hides loadingView and shows homeTextLayout in its place.
 */
package app.anime.loader3;

import android.view.View;

import java.io.IOException;

public final class ShowErrorViewRunnable implements Runnable {

    public final HtmlListCallback callback;
    public final IOException error;

    public ShowErrorViewRunnable(HtmlListCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(error.getMessage());
        callback.fragment.loadingView.setVisibility(View.GONE);
        callback.fragment.homeTextLayout.setVisibility(View.VISIBLE);
    }
}
