package search;

import android.view.View;

import aj.d0_2;
import aj.g0_2;

import com.dravinor.day.Server_YO.Activity.SearchActivity_YO;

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
 * 25 SearchActivity_YO: a page of results in the list page's form (resolvers.SitePages.jsonItems),
 * an empty page being the end; the next page asked for follows the one that answered. A failed
 * call is sent again while the shared count is under three, then the screen shows its
 * connection message.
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
            case 25:
                SitePages.retry(attempts, () -> client.a(request).e(this), this::failSearchYo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 25:
                searchYo(call, response);
                break;
            default:
                response.close();
                break;
        }
    }

    private void searchYo(Call call, Response response) {
        SearchActivity_YO a = (SearchActivity_YO) owner;
        ArrayList<AnimeItem> page;
        try {
            page = SitePages.jsonItems(PageResolver.bodyOf(response), null);
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        a.runOnUiThread(() -> {
            if (a.adapter == null) {
                a.adapter = new ItemAdapter2(a, a.items, 8);
                a.recyclerView.setLayoutManager(a.layoutManager);
                a.recyclerView.setAdapter(a.adapter);
            }
            a.items.addAll(page);
            a.adapter.notifyDataSetChanged();
            a.loadingView.setVisibility(View.GONE);
            a.progressBar.setVisibility(View.GONE);
            a.nextPage++;
            a.loading = page.isEmpty();
            a.hasMore = false;
        });
    }

    private void failSearchYo() {
        SearchActivity_YO a = (SearchActivity_YO) owner;
        a.runOnUiThread(() -> {
            a.hasMore = false;
            a.progressBar.setVisibility(View.GONE);
            a.showNoInternet();
        });
    }
}
