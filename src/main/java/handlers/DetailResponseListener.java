package handlers;

import android.view.View;

import app.net.RetryingPageCallback;

import com.dravinor.day.Server_HB.Activity.List_Activity_HB;

import java.util.ArrayList;

import adapters.ItemAdapter2;

import listcallbacks.PageLoadCallback;

import model.AnimeItem;

/**
 * R8-merged page callback (owner, attempts, client, request, selector), with retries
 * (RetryingPageCallback). 22: List_Activity_HB's page. The site's list page is nowhere in the
 * tree; its plainest HTML form: each element the screen's flex_item selector picks is a card
 * (PageLoadCallback.cards). A page without cards is the end (loading); each page read advances
 * pageNumber, the page the next request asks for. A page that gives nothing shows the retry panel.
 */
public final class DetailResponseListener extends RetryingPageCallback {
    public DetailResponseListener(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        super(owner, attempts, client, request, selector);
    }

    @Override
    protected boolean pages(int selector) {
        return selector == 22;
    }

    @Override
    protected void page(String body) {
        List_Activity_HB list = (List_Activity_HB) owner;
        ArrayList<AnimeItem> items = PageLoadCallback.cards(body, list.flexItem);
        list.runOnUiThread(() -> {
            list.listConfig = showCards(list.listConfig, () -> new ItemAdapter2(list, list.items, 13), list.recyclerView,
                    list.gridLayoutManager, list.items, items, list.progressBar, list.progressAnimation);
            list.loading = items.isEmpty();
            list.pageNumber++;
            list.hasMore = false;
        });
    }

    @Override
    protected void giveUp() {
        List_Activity_HB list = (List_Activity_HB) owner;
        list.runOnUiThread(() -> {
            list.hasMore = false;
            list.progressBar.setVisibility(View.GONE);
            list.progressAnimation.setVisibility(View.GONE);
            list.checkLayout.setVisibility(View.VISIBLE);
        });
    }
}
