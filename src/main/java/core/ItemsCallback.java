package core;

import android.view.View;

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
 * 17 List_Activity_YO: the site's list format is nowhere in the tree; the plainest form is a JSON
 * array of items (resolvers.SitePages.jsonItems), an empty page being the end (loading); the next
 * page asked for (nextPage) follows the one that answered. A failed page shows the retry layout.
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
            case 17:
                listYo(response);
                break;
            default:
                response.close();
                break;
        }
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
