/*
 * Runs on the UI thread after SecondaryResponseCallback has parsed its response. It binds nowList
 * to nowRecycler as a horizontal list through a new EntryAdapter kept in fragment.episodeAdapter,
 * and it does not touch visibility or the loading spinner.
 */
package app.home.ui2;

import app.ui2.EntryAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SecondaryResultsUpdater implements Runnable {

    public final SecondaryResponseCallback owner;

    public SecondaryResultsUpdater(SecondaryResponseCallback owner) {

        this.owner = owner;
    }

    @Override
    public final void run() {

        this.owner.fragment.episodeAdapter = new EntryAdapter(this.owner.fragment.getContext(),
                this.owner.fragment.nowList);

        this.owner.fragment.nowRecycler.setAdapter(this.owner.fragment.episodeAdapter);

        this.owner.fragment.nowRecycler.setLayoutManager(new LinearLayoutManager(this.owner.fragment.getContext(),
                RecyclerView.HORIZONTAL, false));

        this.owner.fragment.episodeAdapter.notifyDataSetChanged();

        // setHasFixedSize lets the RecyclerView skip measuring itself again when only its items
        // change.
        this.owner.fragment.nowRecycler.setHasFixedSize(true);
    }
}
