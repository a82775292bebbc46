package listeners;

import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_BO.Activity.SearchActivity_BO;

import http.CallWrapper;
import http.HttpClient2;

import java.io.IOException;
import java.util.ArrayList;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;
import resolvers.SitePages;

/**
 * R8-merged response listener (owner, attempts, client, call, selector) of the list and search
 * screens (8 List_Activity_DS, 9 SearchActivity_DS, 5 List_Activity_CM, 2 SearchActivity_BO).
 * 2 SearchActivity_BO: the results of the word, in the list page's form (a7.LoadCallback 8), one
 * page ("no results" when there is none). A failed call is sent again while the shared count is
 * under three, then the screen shows its connection message.
 */
public class DetailResponseListener implements Callback {
    public final Object owner;
    public final int[] attempts;
    public final HttpClient2 client;
    public final CallWrapper call;
    public final int selector;

    public DetailResponseListener(Object owner, int[] attempts, HttpClient2 client, CallWrapper call, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.call = call;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call c, IOException e) {
        switch (selector) {
            case 2:
                SitePages.retry(attempts, () -> client.newCall(call).enqueue(this), this::failSearchBo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call c, Response response) {
        switch (selector) {
            case 2:
                searchBo(c, response);
                break;
            default:
                response.close();
                break;
        }
    }

    private void searchBo(Call c, Response response) {
        SearchActivity_BO a = (SearchActivity_BO) owner;
        ArrayList<AnimeItem> page;
        try {
            page = SitePages.jsonItems(PageResolver.bodyOf(response), a.imagePath);
        } catch (Exception e) {
            onFailure(c, PageResolver.ioError(e));
            return;
        }
        a.runOnUiThread(() -> {
            a.results.clear();
            a.searchAdapter = SitePages.addPage(a, a.searchAdapter, a.recyclerView, a.gridLayoutManager, a.results, page, 12);
            a.progressView.setVisibility(View.GONE);
            if (page.isEmpty()) {
                a.messageView.setText(R.string.no_results);
                a.messageView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void failSearchBo() {
        SearchActivity_BO a = (SearchActivity_BO) owner;
        a.runOnUiThread(a::showNoInternet);
    }
}
