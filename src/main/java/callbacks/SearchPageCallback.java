package callbacks;

import android.view.View;

import app.net.RetryingPageCallback;

import com.dravinor.day.Server_FH.Activity.SearchActivity_FH;

import java.util.ArrayList;

import adapters.ItemAdapter;

import listcallbacks.PageLoadCallback;

import model.AnimeItem;

/**
 * R8-merged page callback (owner, attempts, client, request, selector), with retries
 * (RetryingPageCallback). 0 and 1: SearchActivity_FH's results (loadSearchPageTwo,
 * loadSearchPageOne), in the HTML form of the site's list pages (PageLoadCallback.cards); a page
 * without cards is the end ("no results" when it is the first); each page read advances maxPage,
 * the page the next request asks for. An answer for an earlier word is dropped; a page that gives
 * nothing shows the connection error.
 */
public final class SearchPageCallback extends RetryingPageCallback {
    /** The search the request was sent for. */
    public final String word;

    public SearchPageCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        super(owner, attempts, client, request, selector);
        this.word = owner instanceof SearchActivity_FH ? ((SearchActivity_FH) owner).detailSuffix : null;
    }

    @Override
    protected boolean pages(int selector) {
        return selector == 0 || selector == 1;
    }

    @Override
    protected void page(String body) {
        SearchActivity_FH search = (SearchActivity_FH) owner;
        ArrayList<AnimeItem> items = PageLoadCallback.cards(body, null);
        search.runOnUiThread(() -> {
            if (word == null || !word.equals(search.detailSuffix)) {
                return;
            }
            search.searchAdapter = showCards(search.searchAdapter, () -> new ItemAdapter(search, search.items, 19),
                    search.recyclerView, search.layoutManager, search.items, items, search.pageProgressBar, search.loadingAnimation);
            noResults(search.textOperation, search.items.isEmpty());
            search.loading = items.isEmpty();
            search.maxPage++;
            search.hasMore = false;
        });
    }

    @Override
    protected void giveUp() {
        SearchActivity_FH search = (SearchActivity_FH) owner;
        search.runOnUiThread(() -> {
            search.hasMore = false;
            search.pageProgressBar.setVisibility(View.GONE);
            search.showNoInternet();
        });
    }
}
