package callbacks;

import android.view.View;

import com.dravinor.day.Server_FH.Activity.List_Activity_FH;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter;

import listcallbacks.PageLoadCallback;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Response;

import resolvers.HostAnswer;
import resolvers.PageResolver;

/**
 * R8-merged page callback.
 * SINGLE, the form without a selector: Server_Activity_RO's host answers (resolveEmbed,
 * loadWithHeaders), listed by resolvers.HostList.
 * (owner, attempts, client, request, selector), with retries: 0 and 1 List_Activity_FH's pages
 * (loadServerTwo, loadServerOne). The site's list page is nowhere in the tree; the plainest HTML
 * form (PageLoadCallback.cards). A page without cards is the end (loading); each page read
 * advances detailPage, the page the next request asks for. A failed page is tried again twice,
 * then the retry panel shows.
 */
public final class PageCallback extends HostAnswer {
    /** The selector of the form that takes none. */
    public static final int SINGLE = -1;
    /** The selector of the form with the page's address, client and number. */
    public static final int PAGED = -2;
    public static final int ATTEMPTS = 3;

    public final int[] attempts;
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final String baseUrl;
    public final boolean isFirst;
    public final aj.d0_2 pageClient;
    public final int page;

    public PageCallback(Object owner) {
        this(owner, null, null, null, SINGLE, null, false, null, 0);
    }

    public PageCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        this(owner, attempts, client, request, selector, null, false, null, 0);
    }

    public PageCallback(Object owner, String url, boolean isFirst, aj.d0_2 client, String baseUrl, int page) {
        this(owner, null, null, null, PAGED, url, isFirst, client, page);
    }

    private PageCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector, String url,
                         boolean isFirst, aj.d0_2 pageClient, int page) {
        super(owner, url, selector);
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.baseUrl = url;
        this.isFirst = isFirst;
        this.pageClient = pageClient;
        this.page = page;
    }

    @Override
    protected boolean hosts(int selector) {
        return selector == SINGLE && super.hosts(selector);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 0:
            case 1:
                caseFhListFailed();
                break;
            default:
                super.onFailure(call, e);
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 0:
            case 1:
                caseFhList(call, response);
                break;
            default:
                super.onResponse(call, response);
                break;
        }
    }

    private void caseFhListFailed() {
        List_Activity_FH list = (List_Activity_FH) owner;
        if (++attempts[0] < ATTEMPTS) {
            client.newCall(request).enqueue(this);
            return;
        }
        list.runOnUiThread(() -> {
            list.hasMore = false;
            list.progressBar.setVisibility(View.GONE);
            list.progressAnimation.setVisibility(View.GONE);
            List_Activity_FH.showRetry(list);
        });
    }

    private void caseFhList(Call call, Response response) {
        List_Activity_FH list = (List_Activity_FH) owner;
        ArrayList<AnimeItem> items;
        try {
            items = PageLoadCallback.cards(PageResolver.bodyOf(response), null);
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        list.runOnUiThread(() -> {
            if (list.adapter == null) {
                list.adapter = new ItemAdapter(list, list.items, 19);
                list.recyclerView.setLayoutManager(list.gridLayoutManager);
                list.recyclerView.setAdapter(list.adapter);
            }
            list.items.addAll(items);
            list.adapter.notifyDataSetChanged();
            list.progressBar.setVisibility(View.GONE);
            list.progressAnimation.setVisibility(View.GONE);
            list.loading = items.isEmpty();
            list.detailPage++;
            list.hasMore = false;
        });
    }
}
