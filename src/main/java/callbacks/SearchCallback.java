package callbacks;

import android.view.View;

import aj.d0_2;
import aj.g0_2;

import com.dravinor.day.R;
import com.dravinor.day.Server_ZO.Activity.SearchActivity_ZO;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter2;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;
import resolvers.SitePages;

/**
 * R8-merged result callback (owner, attempts, client, request, selector) of the search screens.
 * 28 SearchActivity_ZO: a page of results in the list page's HTML form
 * (resolvers.SitePages.htmlItems), a page without one being the end (reachedEnd; "no results"
 * when the first is empty). A failed call is sent again while the shared count is under three,
 * then the screen shows its connection message.
 */
public class SearchCallback implements Callback {
    public final Object owner;
    public final int[] attempts;
    public final d0_2 client;
    public final g0_2 request;
    public final int selector;

    public SearchCallback(Object owner, int[] attempts, d0_2 client, g0_2 request, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 28:
                SitePages.retry(attempts, () -> client.a(request).e(this), this::failSearchZo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 28:
                searchZo(call, response);
                break;
            default:
                response.close();
                break;
        }
    }

    private void searchZo(Call call, Response response) {
        SearchActivity_ZO a = (SearchActivity_ZO) owner;
        ArrayList<AnimeItem> page;
        try {
            page = SitePages.htmlItems(PageResolver.bodyOf(response), call.request().url().toString());
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        a.runOnUiThread(() -> {
            if (a.searchAdapter == null) {
                a.searchAdapter = new ItemAdapter2(a, a.items, 18);
                a.recyclerView.setLayoutManager(a.gridLayoutManager);
                a.recyclerView.setAdapter(a.searchAdapter);
            }
            a.items.addAll(page);
            a.searchAdapter.notifyDataSetChanged();
            a.loadingAnimation.setVisibility(View.GONE);
            a.pagingProgress.setVisibility(View.GONE);
            a.reachedEnd = page.isEmpty();
            a.loading = false;
            if (a.items.isEmpty()) {
                a.statusText.setText(R.string.no_results);
                a.statusText.setVisibility(View.VISIBLE);
            }
        });
    }

    private void failSearchZo() {
        SearchActivity_ZO a = (SearchActivity_ZO) owner;
        a.runOnUiThread(() -> {
            a.loading = false;
            a.pagingProgress.setVisibility(View.GONE);
            a.showNoInternet();
        });
    }
}
