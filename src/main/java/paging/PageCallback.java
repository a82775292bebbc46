package paging;

import android.view.View;

import aj.d0_2;
import aj.g0_2;

import com.dravinor.day.Server_ZO.Activity.List_Activity_ZO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import resolvers.RetryingCallback;
import resolvers.SitePages;

/**
 * R8-merged page callback (owner, attempts, client, request, selector) of the list screens.
 * 27 List_Activity_ZO: one page of the category. The site's pages are HTML, numbered in their path;
 * the list format is nowhere in the tree, so the plainest form: each link that holds an image is
 * an item (resolvers.SitePages.htmlItems), a page without one being the end (isLoading); the next
 * page asked for (pageIndex) follows the one that answered. A failed call is sent again while the
 * shared count is under three, then the retry layout shows, whose button opens the screen again.
 */
public class PageCallback extends RetryingCallback {
    public PageCallback(Object owner, int[] attempts, d0_2 client, g0_2 request, int selector) {
        super(owner, attempts, client, request, selector);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 27:
                retry(this::failListZo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 27:
                listZo(call, response);
                break;
            default:
                response.close();
                break;
        }
    }

    private void listZo(Call call, Response response) {
        List_Activity_ZO a = (List_Activity_ZO) owner;
        SitePages.readHtmlPage(this, call, response, a, page -> {
            a.adapter = SitePages.addPage(a, a.adapter, a.recyclerView, a.gridLayoutManager, a.items, page, 18);
            a.progressBar.setVisibility(View.GONE);
            a.loadingAnimation.setVisibility(View.GONE);
            a.pageIndex++;
            a.isLoading = page.isEmpty();
            a.hasMore = false;
        });
    }

    private void failListZo() {
        List_Activity_ZO a = (List_Activity_ZO) owner;
        a.runOnUiThread(() -> {
            a.hasMore = false;
            a.progressBar.setVisibility(View.GONE);
            a.loadingAnimation.setVisibility(View.GONE);
            a.checkLayout.setVisibility(View.VISIBLE);
            a.retryButton.setOnClickListener(v -> a.recreate());
        });
    }
}
