package callbacks;

import android.view.View;

import aj.d0_2;
import aj.g0_2;

import app.net.RetryingPageCallback;

import com.dravinor.day.R;
import com.dravinor.day.Server_YO.Activity.SearchActivity_YO;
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
 * 25 SearchActivity_YO (search.SearchCallback): a page of results in the list page's form
 * (resolvers.SitePages.jsonItems), an empty page being the end ("no results" when the first is
 * empty); the next page asked for follows the one that answered. A failed call is sent again
 * while the shared count is under three, then the screen shows its connection message.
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
            case 25:
                retry(this::failSearchYo);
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
            case 25:
                searchYo(call, response);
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

    private void searchYo(Call call, Response response) {
        SearchActivity_YO a = (SearchActivity_YO) owner;
        SitePages.readPage(this, call, response, a, body -> SitePages.jsonItems(body, null), page -> {
            a.adapter = SitePages.addPage(a, a.adapter, a.recyclerView, a.layoutManager, a.items, page, 8);
            a.loadingView.setVisibility(View.GONE);
            a.progressBar.setVisibility(View.GONE);
            a.nextPage++;
            a.loading = page.isEmpty();
            a.hasMore = false;
            RetryingPageCallback.noResults(a.textView, a.items.isEmpty());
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
