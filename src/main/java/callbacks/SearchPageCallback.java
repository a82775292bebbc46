package callbacks;

import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_FH.Activity.SearchActivity_FH;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter;

import listcallbacks.PageLoadCallback;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * R8-merged page callback (owner, attempts, client, request, selector), with retries.
 * 0 and 1: SearchActivity_FH's results (loadSearchPageTwo, loadSearchPageOne), in the HTML form of
 * the site's list pages (PageLoadCallback.cards); a page without cards is the end ("no results"
 * when it is the first); each page read advances maxPage, the page the next request asks for. An
 * answer for an earlier word is dropped; a failed page is tried again twice, then the screen
 * shows its connection error.
 */
public final class SearchPageCallback implements Callback {
    public static final int ATTEMPTS = 3;

    public final Object owner;
    public final int[] attempts;
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final int selector;
    /** The search the request was sent for. */
    public final String word;

    public SearchPageCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.selector = selector;
        this.word = owner instanceof SearchActivity_FH ? ((SearchActivity_FH) owner).detailSuffix : null;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 0:
            case 1: {
                SearchActivity_FH search = (SearchActivity_FH) owner;
                if (++attempts[0] < ATTEMPTS) {
                    client.newCall(request).enqueue(this);
                    return;
                }
                search.runOnUiThread(() -> {
                    search.hasMore = false;
                    search.pageProgressBar.setVisibility(View.GONE);
                    search.showNoInternet();
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 0:
            case 1: {
                SearchActivity_FH search = (SearchActivity_FH) owner;
                ArrayList<AnimeItem> items;
                try {
                    items = PageLoadCallback.cards(PageResolver.bodyOf(response), null);
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                search.runOnUiThread(() -> {
                    if (word == null || !word.equals(search.detailSuffix)) {
                        return;
                    }
                    if (search.searchAdapter == null) {
                        search.searchAdapter = new ItemAdapter(search, search.items, 19);
                        search.recyclerView.setLayoutManager(search.layoutManager);
                        search.recyclerView.setAdapter(search.searchAdapter);
                    }
                    search.items.addAll(items);
                    search.searchAdapter.notifyDataSetChanged();
                    search.pageProgressBar.setVisibility(View.GONE);
                    search.loadingAnimation.setVisibility(View.GONE);
                    if (items.isEmpty() && search.items.isEmpty()) {
                        search.textOperation.setText(search.getString(R.string.no_results));
                        search.textOperation.setVisibility(View.VISIBLE);
                    }
                    search.loading = items.isEmpty();
                    search.maxPage++;
                    search.hasMore = false;
                });
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
