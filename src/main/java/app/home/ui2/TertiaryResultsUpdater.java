/*
 * Runs on the UI thread after TertiaryResponseCallback has parsed its response. It binds animeList
 * to animeRecycler as a horizontal list through a new EntryAdapter kept in fragment.movieAdapter,
 * and it does not touch visibility or the loading spinner.
 */
package app.home.ui2;

import app.ui2.EntryAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class TertiaryResultsUpdater implements Runnable {

    public final TertiaryResponseCallback owner;

    public TertiaryResultsUpdater(TertiaryResponseCallback owner) {

        this.owner = owner;
    }

    @Override
    public final void run() {

        this.owner.fragment.movieAdapter = new EntryAdapter(this.owner.fragment.getContext(),
                this.owner.fragment.animeList);

        this.owner.fragment.animeRecycler.setAdapter(this.owner.fragment.movieAdapter);

        this.owner.fragment.animeRecycler.setLayoutManager(new LinearLayoutManager(this.owner.fragment.getContext(),
                RecyclerView.HORIZONTAL, false));

        this.owner.fragment.movieAdapter.notifyDataSetChanged();

        // setHasFixedSize lets the RecyclerView skip measuring itself again when only its items
        // change.
        this.owner.fragment.animeRecycler.setHasFixedSize(true);
    }
}
