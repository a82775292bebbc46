package v6;

import android.view.View;

import aj.CallWrapper;
import aj.HttpClient2;

import c6.TaskHelper;

import cg.y_2;

import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.List_Activity_MO;
import com.dravinor.day.Utils.Activity.SearchActivity_Mo;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * R8-merged OkHttp callback of the MO grids: 2 the list screen, 3 the search screen. A failed
 * call is sent again while the shared counter is under 3; then the screen shows its retry panel
 * (list) or its no-internet text (search). A page's items go into the screen's grid; an empty page
 * marks the last page, which stops the endless scroll.
 * The site's list and search pages are nowhere in the tree: their plainest form is a JSON array of
 * items, each with the keys the card reads (title, image, detailUrl).
 */
public final class ResponseHandler implements cg.e {
    public final Object owner;
    public final int[] retries;
    public final HttpClient2 client;
    public final CallWrapper request;
    public final int selector;

    public ResponseHandler(Object owner, int[] retries, HttpClient2 client, CallWrapper request, int selector) {
        this.owner = owner;
        this.retries = retries;
        this.client = client;
        this.request = request;
        this.selector = selector;
    }

    @Override
    public void c(IOException e) {
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
        } else {
            fail();
        }
    }

    @Override
    public void d(y_2 response) {
        ArrayList page = new ArrayList();
        try {
            if (!response.d()) {
                response.close();
                fail();
                return;
            }
            JSONArray array = new JSONArray(response.u.x());
            for (int i = 0; i < array.length(); i++) {
                page.add(array.getJSONObject(i));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            fail();
            return;
        }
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
                    a.progressAnimation.setVisibility(View.GONE);
                    a.progressBar.setVisibility(View.GONE);
                    a.checkLayout.setVisibility(View.VISIBLE);
                    a.retryButton.setOnClickListener(v -> {
                        a.checkLayout.setVisibility(View.GONE);
                        a.progressAnimation.setVisibility(View.VISIBLE);
                        a.loadList();
                    });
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
