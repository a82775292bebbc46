package handlers;

import android.view.View;

import com.dravinor.day.Server_HB.Activity.List_Activity_HB;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter2;

import listcallbacks.PageLoadCallback;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * R8-merged page callback (owner, attempts, client, request, selector), with retries.
 * 22: List_Activity_HB's page. The site's list page is nowhere in the tree; its plainest HTML
 * form: each element the screen's flex_item selector picks is a card (its link's href, its
 * image's src, the image's alt or the card's text as title; PageLoadCallback.cards). A page
 * without cards is the end (loading); each page read advances pageNumber, the page the next
 * request asks for. A failed page is tried again twice, then the retry panel shows.
 */
public final class DetailResponseListener implements Callback {
    public static final int ATTEMPTS = 3;

    public final Object owner;
    public final int[] attempts;
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final int selector;

    public DetailResponseListener(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 22:
                caseHbListFailed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 22:
                caseHbList(call, response);
                break;
            default:
                response.close();
                break;
        }
    }

    private void caseHbListFailed() {
        List_Activity_HB list = (List_Activity_HB) owner;
        if (++attempts[0] < ATTEMPTS) {
            client.newCall(request).enqueue(this);
            return;
        }
        list.runOnUiThread(() -> {
            list.hasMore = false;
            list.progressBar.setVisibility(View.GONE);
            list.progressAnimation.setVisibility(View.GONE);
            list.checkLayout.setVisibility(View.VISIBLE);
        });
    }

    private void caseHbList(Call call, Response response) {
        List_Activity_HB list = (List_Activity_HB) owner;
        ArrayList<AnimeItem> items;
        try {
            items = PageLoadCallback.cards(PageResolver.bodyOf(response), list.flexItem);
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        list.runOnUiThread(() -> {
            if (list.listConfig == null) {
                list.listConfig = new ItemAdapter2(list, list.items, 13);
                list.recyclerView.setLayoutManager(list.gridLayoutManager);
                list.recyclerView.setAdapter(list.listConfig);
            }
            list.items.addAll(items);
            list.listConfig.notifyDataSetChanged();
            list.progressBar.setVisibility(View.GONE);
            list.progressAnimation.setVisibility(View.GONE);
            list.loading = items.isEmpty();
            list.pageNumber++;
            list.hasMore = false;
        });
    }
}
