/*
 * Applies a finished scrape to a CategoryFragment by hiding its loading views and then either
 * binding a first adapter or extending the existing one. The fragment's categoryId acts as a run
 * counter. Value 1 builds an InfoListAdapter over items with the grid layout manager. Any other
 * value appends otherItems when page is not 1, marks the last page once page reaches pageSize, and
 * clears the loading flag.
 */
package app.home.ui2;

import android.view.View;

import app.ui2.InfoListAdapter;

public final class ApplyPageRunnable implements Runnable {
    public final ScrapeCallback scraper;

    public ApplyPageRunnable(ScrapeCallback scrapeCallback) {
        scraper = scrapeCallback;
    }

    @Override
    public void run() {
        try {

CategoryFragment r = scraper.fragment;
            r.progressBar.setVisibility(View.GONE);
            r.loadingView.setVisibility(View.GONE);
            if (r.categoryId == 1) {
                r.adapter = new InfoListAdapter(r.getActivity(), r.items);
                r.recyclerView.setLayoutManager(r.gridManager);
                r.recyclerView.setAdapter(r.adapter);
            } else {
                if (r.page != 1) {
                    r.adapter.items.addAll(r.otherItems);
                    r.adapter.notifyDataSetChanged();
                }
                
   // For example, page 5 with pageSize 5 sets lastPage.
   if (r.page >= r.pageSize) r.lastPage = true;
                r.loading = false;
            }
            // Incremented after every run, so only the first run takes the adapter-creating
            // branch.
            r.categoryId++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
