package a7;

import android.view.View;

import com.dravinor.day.Server_BO.Activity.List_Activity_BO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.SitePages;

/**
 * R8-merged page callback (owner, selector) of the list screens.
 * 8 List_Activity_BO: one page of the site's form POST. Its answer is nowhere in the tree; the
 * plainest form is a JSON array of items (resolvers.SitePages.jsonItems, each image a file under
 * the screen's image path; info: the "status|episodes|date|genres|id|type" that the Info screen
 * reads), an empty page being the end (loading). A failed page shows the retry layout.
 */
public class LoadCallback implements Callback {
    public final Object owner;
    public final int selector;

    public LoadCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 8:
                failListBo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 8:
                listBo(call, response);
                break;
            default:
                response.close();
                break;
        }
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
}
