package k5;

import android.view.View;

import app.net.RetryingPageCallback;

import com.dravinor.day.Server_PO.Activity.List_Activity_PO;
import com.dravinor.day.Server_PO.Activity.SearchActivity_PO;

import java.util.ArrayList;

import adapters.ItemAdapter2;

import model.AnimeItem;

import resolvers.SitePages;

/**
 * R8-merged page callback (owner, attempts, client, request, selector) of PO's grids, with retries
 * (RetryingPageCallback). The site's pages are nowhere in the tree; the plainest form is a JSON
 * array of items with the keys of model.AnimeItem (title, image, detailUrl); an empty page is the
 * end. 5: List_Activity_PO's page; 6: SearchActivity_PO's results ("no results" when the first page
 * is empty; an answer for an earlier word is dropped). Cards open PO's Info screen (ItemAdapter2
 * 14). A page that gives nothing shows the list's retry panel, whose button asks for it again, the
 * search's connection error.
 */
public final class ResultCallback extends RetryingPageCallback {
    /** The search the request was sent for (6). */
    public final String word;

    public ResultCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        super(owner, attempts, client, request, selector);
        this.word = selector == 6 ? ((SearchActivity_PO) owner).searchSuffix : null;
    }

    @Override
    protected boolean pages(int selector) {
        return selector == 5 || selector == 6;
    }

    @Override
    protected void page(String body) throws Exception {
        ArrayList<AnimeItem> items = SitePages.jsonItems(body, null);
        if (selector == 5) {
            casePoList(items);
        } else {
            casePoSearch(items);
        }
    }

    @Override
    protected void giveUp() {
        if (selector == 5) {
            List_Activity_PO list = (List_Activity_PO) owner;
            list.runOnUiThread(() -> {
                list.isLoading = false;
                handlers.DetailResponseListener.retryPanel(list.prog, list.prog2, list.retry_lin, list.retryButton, list::fetchPage);
            });
        } else {
            SearchActivity_PO search = (SearchActivity_PO) owner;
            search.runOnUiThread(() -> {
                search.isLoading = false;
                search.progrss_pagin.setVisibility(View.GONE);
                search.showNoInternet();
            });
        }
    }

    private void casePoList(ArrayList<AnimeItem> items) {
        List_Activity_PO list = (List_Activity_PO) owner;
        list.runOnUiThread(() -> {
            list.itemAdapter = showCards(list.itemAdapter, () -> new ItemAdapter2(list, list.items, 14), list.recyclerView,
                    list.gridLayoutManager, list.items, items, list.prog, list.prog2);
            list.loaded = items.isEmpty();
            list.isLoading = false;
        });
    }

    private void casePoSearch(ArrayList<AnimeItem> items) {
        SearchActivity_PO search = (SearchActivity_PO) owner;
        search.runOnUiThread(() -> {
            if (word == null || !word.equals(search.searchSuffix)) {
                return;
            }
            search.itemAdapter = showCards(search.itemAdapter, () -> new ItemAdapter2(search, search.results, 14),
                    search.recyclerView, search.layoutManager2, search.results, items, search.progrss_pagin,
                    search.progressBarSearch);
            noResults(search.textView_not_opera, search.results.isEmpty());
            search.loaded = items.isEmpty();
            search.isLoading = false;
        });
    }
}
