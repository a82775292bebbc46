/*
 * Runs on the UI thread after SourceCallback.onResponse has filled activity.items. It gives
 * videoList a new layout manager from DisplayUtils and a new EpisodeAdapter2 wrapping that list,
 * stores the adapter in activity.adapter, and hides the progress bar.
 */
package app.anime.loader2;

import util.DisplayUtils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes2.EpisodeAdapter2;

import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

public final class ShowListRunnable implements Runnable {
    public final SourceCallback source;

    public ShowListRunnable(SourceCallback sourceCallback) {
        this.source = sourceCallback;
    }

    @Override
    public final void run() {
        SourceCallback sourceCallback = this.source;
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(sourceCallback.activity.videoList, true, 1);
        Server_Activity_MA activity = sourceCallback.activity;
        activity.videoList.setLayoutManager(layoutManager);
        // The adapter wraps activity.items itself, so it shows every item added so far, including
        // items added before this response.
        activity.adapter = new EpisodeAdapter2(activity, activity.items);
        activity.videoList.setAdapter(activity.adapter);
        activity.progressBar.setVisibility(View.GONE);
    }
}
