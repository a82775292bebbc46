/*
 * Runs on the UI thread for ResponseCallback. It sets a new layout manager and an EpisodeAdapter2
 * over activity.items on videoList and hides the progress bar. It is posted after a successful
 * parse, an unsuccessful response or an exception, so loading ends even when no items were added.
 */
package app.anime.loader2;

import util.DisplayUtils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes2.EpisodeAdapter2;

public final class ShowResultsRunnable implements Runnable {
    public final ResponseCallback source;

    public ShowResultsRunnable(ResponseCallback responseCallback) {
        this.source = responseCallback;
    }

    @Override
    public final void run() {
        ResponseCallback callback = this.source;
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(callback.activity.videoList, true, 1);
        callback.activity.videoList.setLayoutManager(layoutManager);

        EpisodeAdapter2 episodeAdapter = new EpisodeAdapter2(callback.activity, callback.activity.items);
        callback.activity.adapter = episodeAdapter;

        callback.activity.videoList.setAdapter(episodeAdapter);
        // The bar is hidden last, after the adapter is attached.
        callback.activity.progressBar.setVisibility(View.GONE);
    }
}
