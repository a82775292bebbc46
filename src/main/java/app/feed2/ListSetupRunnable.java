package app.feed2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.entries.EntryItem;
import app.ui2.EntryAdapter;

/**
 * Attaches the fetched entries to their horizontal list and then decides which views stay visible.
 */
public final class ListSetupRunnable implements Runnable {
    public final DetailLoadCallback owner;



    public ListSetupRunnable(DetailLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DetailLoadCallback detailLoadCallback = this.owner;
        ArrayList<EntryItem> entries = detailLoadCallback.fragment.entries;
        Context context = detailLoadCallback.fragment.l();
        // The adapter gets the fragment's own entries list, so later changes to that list are what
        // the adapter sees.
        EntryAdapter entryAdapter = new EntryAdapter(context, entries);
        detailLoadCallback.fragment.entriesRecycler.setLayoutManager(new LinearLayoutManager(detailLoadCallback.fragment.l(), RecyclerView.HORIZONTAL, false));
        detailLoadCallback.fragment.entriesRecycler.setAdapter(entryAdapter);
        SearchFragment search = detailLoadCallback.fragment;
        if (!search.entries.isEmpty()) {
            // 0 is View.VISIBLE. The header and label appear only when the list itself is visible.
            if (search.entriesRecycler.getVisibility() == 0) {
                search.entriesHeader.setVisibility(View.VISIBLE);
                search.entriesLabel.setVisibility(View.VISIBLE);
            } else {
                search.entriesLabel.setVisibility(View.GONE);
                search.entriesHeader.setVisibility(View.GONE);
            }
            search.searchProgressBar.setVisibility(View.GONE);
            search.emptySearchLayout.setVisibility(View.GONE);
            return;
        } else if (search.loadState != 2) {
            search.loadState = 2;
           search.loadFeedSearchO();
           return;
        } else {
            search.searchProgressBar.setVisibility(View.GONE);
            search.entriesHeader.setVisibility(View.GONE);
            search.entriesLabel.setVisibility(View.GONE);
            return;
        }
    }
}
