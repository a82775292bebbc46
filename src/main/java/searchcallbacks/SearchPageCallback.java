package searchcallbacks;

import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_RO.Activity.SearchActivity_RO;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter2;

import listcallbacks.PageLoadCallback;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * R8-merged page callback (owner, attempts, client, request, selector) of the search screens,
 * with retries. 8: SearchActivity_RO: a results page of the site's search, in the HTML form of
 * its list pages (PageLoadCallback.cards); a page without cards is the end ("no results" when it
 * is the first); each page read advances pageNumber. An answer for an earlier word is dropped;
 * a failed page is tried again twice, then the screen shows its connection error.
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
        this.word = selector == 8 ? ((SearchActivity_RO) owner).searchSuffix : null;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 8: {
                SearchActivity_RO search = (SearchActivity_RO) owner;
                if (++attempts[0] < ATTEMPTS) {
                    client.newCall(request).enqueue(this);
                    return;
                }
                search.runOnUiThread(() -> {
                    search.loading = false;
                    search.progressBar.setVisibility(View.GONE);
                    search.showConnectionError();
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
            case 8: {
                SearchActivity_RO search = (SearchActivity_RO) owner;
                ArrayList<AnimeItem> items;
                try {
                    items = PageLoadCallback.cards(PageResolver.bodyOf(response), null);
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                search.runOnUiThread(() -> {
                    if (!word.equals(search.searchSuffix)) {
                        return;
                    }
                    if (search.adapter == null) {
                        search.adapter = new ItemAdapter2(search, search.results, 9);
                        search.recyclerView.setLayoutManager(search.layoutManager);
                        search.recyclerView.setAdapter(search.adapter);
                    }
                    search.results.addAll(items);
                    search.adapter.notifyDataSetChanged();
                    search.progressBar.setVisibility(View.GONE);
                    search.progressAnimation.setVisibility(View.GONE);
                    if (items.isEmpty() && search.results.isEmpty()) {
                        search.noticeText.setText(search.getString(R.string.no_results));
                        search.noticeText.setVisibility(View.VISIBLE);
                    }
                    search.isDone = items.isEmpty();
                    search.pageNumber++;
                    search.loading = false;
                });
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
