/*
 * Starts the second request of the episode flow on the UI thread, once EpisodeListCallback has
 * found at least one entry.
 */
package app.tasks;

import android.view.View;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_GO.Activity.Episeod_Activity_GO;

/**
 * Shows the progress bar, then builds a request from animeUrl and hands it to
 * EpisodeHtmlCallback.
 */
public final class EpisodeLoadTask implements Runnable {

    public final EpisodeListCallback callback;

    public EpisodeLoadTask(EpisodeListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Episeod_Activity_GO activity = callback.activity;
        activity.progressBar.setVisibility(View.VISIBLE);

        // A new counter for each load, so retries of the page request start from zero and are
        // counted apart from EpisodeListCallback's.
        int[] retryCount = {0};
        u_2 httpClient = new u_2();

        w_2.a_2 requestBuilder = new w_2.a_2();
        requestBuilder.e(activity.animeUrl);
        w_2 request = requestBuilder.b();
        httpClient.b(request).f(new EpisodeHtmlCallback(activity, retryCount, httpClient, request));
    }
}
