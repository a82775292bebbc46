package v6;

import android.view.View;

import aj.CallWrapper;
import aj.HttpClient2;

import c6.TaskHelper;

import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.List_Activity_MO;
import com.dravinor.day.Utils.Activity.SearchActivity_Mo;

import handlers.DetailResponseListener;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * R8-merged OkHttp callback of the MO grids: 2 the list screen, 3 the search screen. A failed
 * call is sent again while the shared counter is under 3; then the screen shows its retry panel
 * (list) or its no-internet text (search). A page's items go into the screen's grid; an empty page
 * marks the last page, which stops the endless scroll.
 * The site's list and search pages are nowhere in the tree: their plainest form is a JSON array of
 * items, each with the keys the card reads (title, image, detailUrl).
 */
public final class ResponseHandler extends JsonPageCallback {
    public final Object owner;
    /** The items of the answer's page. */
    public final ArrayList page = new ArrayList();

    public ResponseHandler(Object owner, int[] retries, HttpClient2 client, CallWrapper request, int selector) {
        super(retries, client, request, selector);
        this.owner = owner;
    }

    @Override
    protected void take(int index, JSONObject item) {
        page.add(item);
    }

    @Override
    protected void giveUp() {
        fail();
    }

    @Override
    protected void done() {
        switch (selector) {
            case 2: {
                List_Activity_MO a = (List_Activity_MO) owner;
                a.runOnUiThread(() -> {
                    a.progressAnimation.setVisibility(View.GONE);
                    a.progressBar.setVisibility(View.GONE);
                    int start = a.items.size();
                    a.items.addAll(page);
                    if (page.isEmpty()) {
                        a.isLoading = true;
                    }
                    if (a.adapter == null) {
                        a.adapter = new TaskHelper(a, a.items);
                        a.recyclerView.setLayoutManager(a.gridLayoutManager);
                        a.recyclerView.setAdapter(a.adapter);
                    } else {
                        a.adapter.notifyItemRangeInserted(start, page.size());
                    }
                    a.loadingMore = false;
                });
                break;
            }
            case 3: {
                SearchActivity_Mo a = (SearchActivity_Mo) owner;
                a.runOnUiThread(() -> {
                    a.progressAnimation.setVisibility(View.GONE);
                    a.paginationProgress.setVisibility(View.GONE);
                    int start = a.items.size();
                    a.items.addAll(page);
                    if (page.isEmpty()) {
                        a.searching = true;
                    }
                    if (a.items.isEmpty()) {
                        a.emptyText.setText(a.getResources().getString(R.string.search_empty));
                        a.emptyText.setVisibility(View.VISIBLE);
                    }
                    if (a.adapter == null) {
                        a.adapter = new TaskHelper(a, a.items);
                        a.resultsList.setLayoutManager(a.gridLayoutManager);
                        a.resultsList.setAdapter(a.adapter);
                    } else if (start == 0) {
                        a.adapter.notifyDataSetChanged();
                    } else {
                        a.adapter.notifyItemRangeInserted(start, page.size());
                    }
                    a.loadingMore = false;
                });
                break;
            }
        }
    }

    /** The call gave nothing: the list offers a retry of the same page, the search says so. */
    public void fail() {
        switch (selector) {
            case 2: {
                List_Activity_MO a = (List_Activity_MO) owner;
                a.runOnUiThread(() -> {
                    DetailResponseListener.retryPanel(a.progressBar, a.progressAnimation, a.checkLayout, a.retryButton, a::loadList);
                });
                break;
            }
            case 3: {
                SearchActivity_Mo a = (SearchActivity_Mo) owner;
                a.runOnUiThread(() -> {
                    a.paginationProgress.setVisibility(View.GONE);
                    a.loadingMore = false;
                    a.showNoInternet();
                });
                break;
            }
        }
    }
}
