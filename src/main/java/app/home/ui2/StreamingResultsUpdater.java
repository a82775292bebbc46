/*
 * Runs on the UI thread only after StreamingResponseCallback has found movieList non-empty; unlike
 * PrimaryResultsUpdater, it leaves visibility and the loading spinner alone.
 */
package app.home.ui2;

import app.ui2.EntryAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds movieList to movieRecycler as a horizontal list, keeping the adapter in nowAdapter, once
 * the response is parsed.
 */
public final class StreamingResultsUpdater implements Runnable {

    public final StreamingResponseCallback owner;

    public StreamingResultsUpdater(StreamingResponseCallback owner) {

        this.owner = owner;
    }

    @Override
    public final void run() {

        // A new adapter is built on every run, replacing whatever nowAdapter held before.
        this.owner.fragment.nowAdapter = new EntryAdapter(this.owner.fragment.getContext(),
                this.owner.fragment.movieList);

        this.owner.fragment.movieRecycler.setAdapter(this.owner.fragment.nowAdapter);

        this.owner.fragment.movieRecycler.setLayoutManager(new LinearLayoutManager(this.owner.fragment.getContext(),
                RecyclerView.HORIZONTAL, false));

        this.owner.fragment.nowAdapter.notifyDataSetChanged();

        // setHasFixedSize lets the RecyclerView skip measuring itself again when only its items
        // change.
        this.owner.fragment.movieRecycler.setHasFixedSize(true);
    }
}
