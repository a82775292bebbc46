package k5;

import android.view.View;

import app.net.RetryingPageCallback;

import com.dravinor.day.Server_SA.Activity.List_Activity_SA;
import com.dravinor.day.Server_SA.Activity.SearchActivity_SA;
import com.dravinor.day.Server_SV.Activity.List_Activity_SV;
import com.dravinor.day.Server_SV.Activity.SearchActivity_SV;

import java.util.ArrayList;

import adapters.ItemAdapter2;

import model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * R8-merged page callback (owner, attempts, client, request, selector), with retries
 * (RetryingPageCallback). The site's API answers are nowhere in the tree; the plainest form is a
 * JSON array of items with the keys of model.AnimeItem (title, image, detailUrl); an empty page
 * is the end. 11: List_Activity_SA's page (by offset); 12: SearchActivity_SA's results ("no
 * results" when the first page is empty; an answer for an earlier word is dropped). A page that
 * gives nothing shows the list's retry panel, whose button asks for it again, the search's
 * connection error.
 * 22: List_Activity_SV's page, 23: SearchActivity_SV's results (page by page): the same form, each
 * item also with its "info" (the title's id and type, "id|type", which SV's Info reads).
 */
public final class PageCallback extends RetryingPageCallback {
    /** The search the request was sent for (12). */
    public final String word;

    public PageCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        super(owner, attempts, client, request, selector);
        this.word = selector == 12 ? ((SearchActivity_SA) owner).query : null;
    }

    @Override
    protected boolean pages(int selector) {
        return selector == 11 || selector == 12 || selector == 22 || selector == 23;
    }

    @Override
    protected void page(String body) throws Exception {
        if (selector == 22 || selector == 23) {
            caseSvPage(body);
            return;
        }
        ArrayList<AnimeItem> items = new ArrayList<>();
        JSONArray page = new JSONArray(body);
        for (int i = 0; i < page.length(); i++) {
            JSONObject o = page.getJSONObject(i);
            items.add(AnimeItem.ofImage(o.optString("image"), o.optString("title"), o.optString("detailUrl")));
        }
        if (selector == 11) {
            caseSaList(items);
        } else {
            caseSaSearch(items);
        }
    }

    @Override
    protected void giveUp() {
        if (selector == 22 || selector == 23) {
            caseSvGiveUp();
            return;
        }
        if (selector == 11) {
            List_Activity_SA list = (List_Activity_SA) owner;
            list.runOnUiThread(() -> {
                list.loading = false;
                handlers.DetailResponseListener.retryPanel(list.progressBar, list.loadingAnimation, list.warningCategory, list.retryButton, list::loadItems);
            });
        } else {
            SearchActivity_SA search = (SearchActivity_SA) owner;
            search.runOnUiThread(() -> {
                search.loading = false;
                search.pageProgressBar.setVisibility(View.GONE);
                search.showNoInternet();
            });
        }
    }

    private void caseSaList(ArrayList<AnimeItem> items) {
        List_Activity_SA list = (List_Activity_SA) owner;
        list.runOnUiThread(() -> {
            list.adapter = showCards(list.adapter, () -> new ItemAdapter2(list, list.items, 20), list.recyclerView,
                    list.gridLayoutManager, list.items, items, list.progressBar, list.loadingAnimation);
            list.finished = items.isEmpty();
            list.loading = false;
        });
    }

    private void caseSaSearch(ArrayList<AnimeItem> items) {
        SearchActivity_SA search = (SearchActivity_SA) owner;
        search.runOnUiThread(() -> {
            if (word == null || !word.equals(search.query)) {
                return;
            }
            search.adapter = showCards(search.adapter, () -> new ItemAdapter2(search, search.items, 20), search.recyclerView,
                    search.gridLayoutManager, search.items, items, search.pageProgressBar, search.loadingAnimation);
            noResults(search.messageText, search.items.isEmpty());
            search.finished = items.isEmpty();
            search.loading = false;
        });
    }

    private void caseSvPage(String body) throws Exception {
        ArrayList<AnimeItem> items = new ArrayList<>();
        JSONArray page = new JSONArray(body);
        for (int i = 0; i < page.length(); i++) {
            JSONObject o = page.getJSONObject(i);
            items.add(new AnimeItem(o.optString("image"), o.optString("title"), o.optString("detailUrl"),
                    o.optString("info"), o.optString("type")));
        }
        if (selector == 22) {
            List_Activity_SV list = (List_Activity_SV) owner;
            list.runOnUiThread(() -> {
                list.adapter = showCards(list.adapter, () -> new ItemAdapter2(list, list.items, 11), list.recyclerView,
                        list.layoutManager, list.items, items, list.progressBar, list.progressAnimation);
                list.isLastPage = items.isEmpty();
                list.isLoading = false;
            });
        } else {
            SearchActivity_SV search = (SearchActivity_SV) owner;
            search.runOnUiThread(() -> {
                search.adapter = showCards(search.adapter, () -> new ItemAdapter2(search, search.items, 11), search.recyclerView,
                        search.layoutManager, search.items, items, search.progressBar, search.loadingAnimation);
                noResults(search.messageText, search.items.isEmpty());
                search.isLastPage = items.isEmpty();
                search.isLoading = false;
            });
        }
    }

    private void caseSvGiveUp() {
        if (selector == 22) {
            List_Activity_SV list = (List_Activity_SV) owner;
            list.runOnUiThread(() -> {
                list.isLoading = false;
                list.progressBar.setVisibility(View.GONE);
                list.progressAnimation.setVisibility(View.GONE);
                list.retryLayout.setVisibility(View.VISIBLE);
            });
        } else {
            SearchActivity_SV search = (SearchActivity_SV) owner;
            search.runOnUiThread(() -> {
                search.isLoading = false;
                search.progressBar.setVisibility(View.GONE);
                search.showNoInternet();
            });
        }
    }
}
