package searchcallbacks;

import android.view.View;

import app.net.RetryingPageCallback;

import com.dravinor.day.Server_RO.Activity.SearchActivity_RO;

import java.util.ArrayList;

import adapters.ItemAdapter2;

import listcallbacks.PageLoadCallback;

import model.AnimeItem;

/**
 * R8-merged page callback (owner, attempts, client, request, selector) of the search screens,
 * with retries (RetryingPageCallback). 8: SearchActivity_RO: a results page of the site's search,
 * in the HTML form of its list pages (PageLoadCallback.cards); a page without cards is the end
 * ("no results" when it is the first); each page read advances pageNumber. An answer for an
 * earlier word is dropped; a page that gives nothing shows the connection error.
 */
public final class SearchPageCallback extends RetryingPageCallback {
    /** The search the request was sent for. */
    public final String word;

    public SearchPageCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        super(owner, attempts, client, request, selector);
        this.word = selector == 8 ? ((SearchActivity_RO) owner).searchSuffix : null;
    }

    @Override
    protected boolean pages(int selector) {
        return selector == 8;
    }

    @Override
    protected void page(String body) {
        SearchActivity_RO search = (SearchActivity_RO) owner;
        ArrayList<AnimeItem> items = PageLoadCallback.cards(body, null);
        search.runOnUiThread(() -> {
            if (!word.equals(search.searchSuffix)) {
                return;
            }
            search.adapter = showCards(search.adapter, () -> new ItemAdapter2(search, search.results, 9), search.recyclerView,
                    search.layoutManager, search.results, items, search.progressBar, search.progressAnimation);
            noResults(search.noticeText, search.results.isEmpty());
            search.isDone = items.isEmpty();
            search.pageNumber++;
            search.loading = false;
        });
    }

    @Override
    protected void giveUp() {
        SearchActivity_RO search = (SearchActivity_RO) owner;
        search.runOnUiThread(() -> {
            search.loading = false;
            search.progressBar.setVisibility(View.GONE);
            search.showConnectionError();
        });
    }
}
