/*
 * Binds fragment.entryList to mpRecycler as a horizontal list and then sets the section views from
 * the result, so it must run on the UI thread. For a non-empty list, the section label and
 * container follow the recycler's visibility, and the progress and empty views are cleared. An
 * empty list calls loadFeedSearchO once, using loadState == 2 to stop a second fallback; on that
 * second empty pass the section is hidden.
 */
package app.feed2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.home.model.EntryItem;
import app.ui2.EntryAdapter;

public final class ListSetupRunnable implements Runnable {
    public final SearchFragment.DetailLoadCallback owner;



    public ListSetupRunnable(SearchFragment.DetailLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SearchFragment.DetailLoadCallback detailLoadCallback = this.owner;
        ArrayList<EntryItem> entries = detailLoadCallback.fragment.entryList;
        Context context = detailLoadCallback.fragment.getContext();
        // The adapter is built even for an empty list, so the recycler is redrawn before the
        // fallback runs.
        EntryAdapter entryAdapter = new EntryAdapter(context, entries);
        detailLoadCallback.fragment.mpRecycler.setLayoutManager(new LinearLayoutManager(detailLoadCallback.fragment.getContext(), RecyclerView.HORIZONTAL, false));
        detailLoadCallback.fragment.mpRecycler.setAdapter(entryAdapter);
        SearchFragment search = detailLoadCallback.fragment;
        if (!search.entryList.isEmpty()) {
            // The header and label appear only when the list itself is visible.
            if (search.mpRecycler.getVisibility() == View.VISIBLE) {
                search.linerTextMpLayout.setVisibility(View.VISIBLE);
                search.anime3rbLayout.setVisibility(View.VISIBLE);
            } else {
                search.anime3rbLayout.setVisibility(View.GONE);
                search.linerTextMpLayout.setVisibility(View.GONE);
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
            search.linerTextMpLayout.setVisibility(View.GONE);
            search.anime3rbLayout.setVisibility(View.GONE);
            return;
        }
    }
}
