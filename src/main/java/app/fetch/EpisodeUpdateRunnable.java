/*
 * Runs on the UI thread after EpisodeCallback has filled movieItems, and wires both of the
 * activity's lists. movieRecyclerView gets a vertical LinearLayoutManager and an EpisodeAdapter
 * over episodeItems, and then one EpisodeItem built from the activity's fields is appended to that
 * list. episodeRecyclerView gets the activity's layoutManager and a FilterableEpisodeAdapter over
 * movieItems. The progress bar is hidden last.
 */
package app.fetch;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.EpisodeAdapter;
import app.adapter.FilterableEpisodeAdapter;
import app.model.EpisodeItem;
import crypto.StringDecoder;

public final class EpisodeUpdateRunnable implements Runnable {
    public final EpisodeCallback callback;

    @Override
    public final void run() {
        EpisodeCallback episodeCallback = this.callback;
        // movieRecyclerView is hidden when movieItems has
        // entries and shown when it is empty.
        if (!episodeCallback.activity.movieItems.isEmpty()) {
            episodeCallback.activity.movieRecyclerView.setVisibility(View.GONE);
        } else {
            episodeCallback.activity.movieRecyclerView.setVisibility(View.VISIBLE);
        }
        episodeCallback.activity.movieRecyclerView.setLayoutManager(new LinearLayoutManager(episodeCallback.activity.movieRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        EpisodeCallback episodeCallback2 = this.callback;
        // A new adapter is made on every run and replaces the last one, but it wraps the same
        // episodeItems list, so each run appends one more EpisodeItem to it.
        episodeCallback2.activity.movieAdapter = new EpisodeAdapter(episodeCallback2.activity, episodeCallback2.activity.episodeItems);
        EpisodeCallback episodeCallback3 = this.callback;
        episodeCallback3.activity.movieRecyclerView.setAdapter(episodeCallback3.activity.movieAdapter);
        // This tells RecyclerView that changes to its content do not change its own size, so it
        // can skip resizing itself on item changes.
        this.callback.activity.movieRecyclerView.setHasFixedSize(true);
        EpisodeCallback episodeCallback4 = this.callback;
        episodeCallback4.activity.episodeItems.add(new EpisodeItem(episodeCallback4.activity.detailUrl, episodeCallback4.activity.episodeTitle, episodeCallback4.activity.sourceUrl, episodeCallback4.activity.rawPosterPath));
        Log.d(StringDecoder.decode(8836195026698401662L), this.callback.activity.sourceUrl);
        // A LayoutManager can be attached to only one RecyclerView at a time, so the activity's
        // layoutManager must not be given to another list while it is attached here.
        this.callback.activity.episodeRecyclerView.setLayoutManager(this.callback.activity.layoutManager);
        EpisodeCallback episodeCallback5 = this.callback;
        episodeCallback5.activity.episodeAdapter = new FilterableEpisodeAdapter(episodeCallback5.activity, episodeCallback5.activity.movieItems);
        EpisodeCallback episodeCallback6 = this.callback;
        episodeCallback6.activity.episodeRecyclerView.setAdapter(episodeCallback6.activity.episodeAdapter);
        this.callback.activity.episodeRecyclerView.setHasFixedSize(true);
        // Hidden only after both lists have their adapters.
        this.callback.activity.progressBar.setVisibility(View.GONE);
    }

    public EpisodeUpdateRunnable(EpisodeCallback episodeCallback) {
        this.callback = episodeCallback;
    }
}
