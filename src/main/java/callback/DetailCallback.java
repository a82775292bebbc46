package callback;

import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.List_ActivityJson_PM;
import com.dravinor.day.Server_PM.Activity.SearchActivity_PM;

import http.CallWrapper;
import http.HttpClient2;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter2;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import resolvers.PageResolver;

/**
 * R8-merged OkHttp callback (owner, retries, client, request, selector) of the PM grids: 1
 * List_ActivityJson_PM, 3 SearchActivity_PM. A failed call is sent again while the shared counter
 * is under 3; then the list shows its retry panel and the search its no-internet text. The site's
 * pages are nowhere in the tree: their plainest form is a JSON array of items with the keys the
 * card reads (title, image, detailUrl). A page's items go into the screen's grid (cards open
 * Info_Activity_PM, ItemAdapter2 selector 4); an empty page is the last one. A search answer for
 * an older word is dropped.
 */
public final class DetailCallback implements Callback {
    public final Object owner;
    public final int[] retries;
    public final HttpClient2 client;
    public final CallWrapper request;
    public final int selector;
    /** The word a search call asked for. */
    public final String word;

    public DetailCallback(Object owner, int[] retries, HttpClient2 client, CallWrapper request, int selector) {
        this.owner = owner;
        this.retries = retries;
        this.client = client;
        this.request = request;
        this.selector = selector;
        this.word = owner instanceof SearchActivity_PM ? ((SearchActivity_PM) owner).urlSuffix : null;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (retries[0] < 3) {
            retries[0]++;
            client.newCall(request).enqueue(this);
            return;
        }
        switch (selector) {
            case 1: {
                List_ActivityJson_PM a = (List_ActivityJson_PM) owner;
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
                SearchActivity_PM a = (SearchActivity_PM) owner;
                a.runOnUiThread(() -> {
                    a.paginationProgress.setVisibility(View.GONE);
                    a.loading = false;
                    a.showNoInternet();
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        ArrayList<AnimeItem> page = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(PageResolver.bodyOf(response));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                page.add(AnimeItem.ofImage(o.optString("image"), o.optString("title"), o.optString("detailUrl")));
            }
        } catch (Exception e) {
            retries[0] = 3;
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        switch (selector) {
            case 1: {
                List_ActivityJson_PM a = (List_ActivityJson_PM) owner;
                a.runOnUiThread(() -> {
                    a.progressAnimation.setVisibility(View.GONE);
                    a.progressBar.setVisibility(View.GONE);
                    a.adapter = show(a, a.items, page, a.recyclerView, a.layoutManager);
                    a.finished = page.isEmpty();
                    a.loading = false;
                });
                break;
            }
            case 3: {
                SearchActivity_PM a = (SearchActivity_PM) owner;
                a.runOnUiThread(() -> {
                    if (word != null && !word.equals(a.urlSuffix)) {
                        return;
                    }
                    a.progressAnimation.setVisibility(View.GONE);
                    a.paginationProgress.setVisibility(View.GONE);
                    a.adapter = show(a, a.items, page, a.recyclerView, a.layoutManager);
                    if (a.items.isEmpty()) {
                        a.messageView.setText(a.getString(R.string.no_results));
                        a.messageView.setVisibility(View.VISIBLE);
                    }
                    a.finished = page.isEmpty();
                    a.loading = false;
                });
                break;
            }
            default:
                break;
        }
    }

    /** Adds a page to the grid's items; the first page sets the grid up. */
    static ItemAdapter2 show(android.app.Activity a, ArrayList items, ArrayList<AnimeItem> page,
                             androidx.recyclerview.widget.RecyclerView grid,
                             androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        ItemAdapter2 adapter = (ItemAdapter2) grid.getAdapter();
        int start = items.size();
        items.addAll(page);
        if (adapter == null) {
            adapter = new ItemAdapter2(a, items, 4);
            grid.setLayoutManager(layoutManager);
            grid.setAdapter(adapter);
        } else if (start == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(start, page.size());
        }
        return adapter;
    }
}
