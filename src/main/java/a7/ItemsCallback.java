package a7;

import android.view.View;

import com.dravinor.day.Server_BN.Activity.List_Activity_BN;
import com.dravinor.day.Server_BO.Activity.List_Activity_BO;
import com.dravinor.day.Server_YO.Activity.List_Activity_YO;

import java.io.IOException;
import java.util.ArrayList;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;
import resolvers.SitePages;

/**
 * R8-merged page callback (owner, selector) of the list screens.
 * 5 List_Activity_BN: the category's page, one page. The site's pages are HTML (the title pages
 * that androidx.activity.i_2 reads); its list format is nowhere in the tree, so the plainest
 * form: each link that holds an image is an item (resolvers.SitePages.htmlItems). A failed page
 * shows the retry layout, whose button opens the screen again.
 * 8 List_Activity_BO (a7.LoadCallback): one page of the site's form POST. Its answer is nowhere in
 * the tree; the plainest form is a JSON array of items (resolvers.SitePages.jsonItems, each image
 * a file under the screen's image path; info: the "status|episodes|date|genres|id|type" that the
 * Info screen reads), an empty page being the end (loading). A failed page shows the retry layout.
 * 17 List_Activity_YO (core.ItemsCallback): the site's list format is nowhere in the tree; the
 * plainest form is a JSON array of items (resolvers.SitePages.jsonItems), an empty page being the
 * end (loading); the next page asked for (nextPage) follows the one that answered. A failed page
 * shows the retry layout.
 */
public class ItemsCallback implements Callback {
    public final Object owner;
    public final int selector;

    public ItemsCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 5:
                failListBn();
                break;
            case 8:
                failListBo();
                break;
            case 17:
                failListYo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 5:
                listBn(call, response);
                break;
            case 8:
                listBo(call, response);
                break;
            case 17:
                listYo(response);
                break;
            default:
                response.close();
                break;
        }
    }

    private void listBn(Call call, Response response) {
        List_Activity_BN a = (List_Activity_BN) owner;
        SitePages.readHtmlPage(this, call, response, a, page -> {
            a.adapter = SitePages.addPage(a, a.adapter, a.itemsRecycler, a.gridLayout, a.items, page, 22);
            a.progressBar.setVisibility(View.GONE);
            a.loadingAnim.setVisibility(View.GONE);
        });
    }

    private void failListBn() {
        List_Activity_BN a = (List_Activity_BN) owner;
        a.runOnUiThread(() -> {
            a.progressBar.setVisibility(View.GONE);
            a.loadingAnim.setVisibility(View.GONE);
            a.checkLayout.setVisibility(View.VISIBLE);
            a.retryButton.setOnClickListener(v -> a.recreate());
        });
    }

    private void listBo(Call call, Response response) {
        List_Activity_BO a = (List_Activity_BO) owner;
        SitePages.readPage(this, call, response, a, body -> SitePages.jsonItems(body, a.imagePath), page -> {
            a.adapter = SitePages.addPage(a, a.adapter, a.recyclerView, a.gridLayoutManager, a.items, page, 12);
            a.progressBar.setVisibility(View.GONE);
            a.loadingAnimation.setVisibility(View.GONE);
            a.loading = page.isEmpty();
            a.hasMore = false;
        });
    }

    private void failListBo() {
        List_Activity_BO a = (List_Activity_BO) owner;
        a.runOnUiThread(() -> {
            a.progressBar.setVisibility(View.GONE);
            a.loadingAnimation.setVisibility(View.GONE);
            List_Activity_BO.showRetry(a);
        });
    }

    private void listYo(Response response) {
        List_Activity_YO a = (List_Activity_YO) owner;
        ArrayList<AnimeItem> page;
        try {
            page = SitePages.jsonItems(PageResolver.bodyOf(response), null);
        } catch (Exception e) {
            failListYo();
            return;
        }
        a.runOnUiThread(() -> {
            a.adapter = SitePages.addPage(a, a.adapter, a.recyclerView, a.layoutManager, a.items, page, 8);
            a.progressBar.setVisibility(View.GONE);
            a.loadingView.setVisibility(View.GONE);
            a.nextPage++;
            a.loading = page.isEmpty();
            a.hasMore = false;
        });
    }

    private void failListYo() {
        List_Activity_YO a = (List_Activity_YO) owner;
        a.runOnUiThread(() -> {
            a.hasMore = false;
            a.progressBar.setVisibility(View.GONE);
            a.loadingView.setVisibility(View.GONE);
            List_Activity_YO.showRetry(a);
        });
    }
}
