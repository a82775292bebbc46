/*
 * UI-thread step that runs after a scraped page. It hides the spinners. On the run where sourceId
 * is 1, it builds a new AnimeListAdapter over items and attaches it with the grid layout. On later
 * runs it appends extraItems to that adapter when page is not 1, marks the last page once page
 * reaches pageSize, and clears loadingMore.
 */
package app.feed2;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.anime.adapters.AnimeListAdapter;
import app.model.AnimeItem;

public final class ServerPageUpdateTask implements Runnable {
  public final SearchDialogCallback owner;

  public ServerPageUpdateTask(SearchDialogCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    SearchDialogFragment fragment = owner.fragment;
    try {
      fragment.progressBar.setVisibility(View.GONE);
      fragment.spinKitView.setVisibility(View.GONE);
      if (fragment.sourceId == 1) {
        ArrayList<AnimeItem> items = fragment.items;
        Context context =
            fragment.requireContext();
        fragment.adapter =
            new AnimeListAdapter(context, items);
        fragment.recyclerView.setLayoutManager(fragment.gridLayoutManager);
        fragment.recyclerView.setAdapter(fragment.adapter);
      } else {
        if (fragment.page != 1) {
          AnimeListAdapter adapter = fragment.adapter;
          ArrayList<AnimeItem> extraItems = fragment.extraItems;
          // The adapter built in the first branch is reused here; notifyDataSetChanged redraws all
          // rows, not only the appended ones.
          adapter.items.addAll(extraItems);
          adapter.notifyDataSetChanged();
        }
        if (fragment.page >= fragment.pageSize) {
          fragment.lastPageReached = true;
        }
        fragment.loadingMore = false;
      }
      // An exception above skips this increment, so the next run takes the same branch again.
      fragment.sourceId++;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
