/*
 * Deletes one search-history entry when its icon is tapped: reaches the SearchFragment through the
 * adapter's listener, removes the entry at the position fixed at bind time, saves the shortened
 * list, updates result visibility, then redraws the results list.
 */
package app.anime.adapters;

import app.feed2.SearchFragment;

public final class DeleteClickListener implements android.view.View.OnClickListener {
    public final SearchAdapter adapter;
    public final int position;

    public DeleteClickListener(SearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(android.view.View view) {
        // the listener is an inner class of the fragment; take its enclosing instance
        SearchFragment fragment = ((SearchFragment.HistoryListener) adapter.listener).this$0;
        fragment.searchHistory.remove(position);
        fragment.saveHistory(fragment.searchHistory);
        fragment.updateResultsVisibility();
        fragment.resultsAdapter.notifyDataSetChanged();
    }
}
