package callbacks;

import android.view.View;

import aj.d0_2;
import aj.g0_2;

import com.dravinor.day.R;
import com.dravinor.day.Server_ZO.Activity.SearchActivity_ZO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import resolvers.RetryingCallback;
import resolvers.SitePages;

/**
 * R8-merged result callback (owner, attempts, client, request, selector) of the search screens.
 * 28 SearchActivity_ZO: a page of results in the list page's HTML form
 * (resolvers.SitePages.htmlItems), a page without one being the end (reachedEnd; "no results"
 * when the first is empty). A failed call is sent again while the shared count is under three,
 * then the screen shows its connection message.
 */
public class SearchCallback extends RetryingCallback {
    public SearchCallback(Object owner, int[] attempts, d0_2 client, g0_2 request, int selector) {
        super(owner, attempts, client, request, selector);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 28:
                retry(this::failSearchZo);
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
        SitePages.readHtmlPage(this, call, response, a, page -> {
            a.searchAdapter = SitePages.addPage(a, a.searchAdapter, a.recyclerView, a.gridLayoutManager, a.items, page, 18);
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
