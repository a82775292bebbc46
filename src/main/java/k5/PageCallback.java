package k5;

import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_SA.Activity.List_Activity_SA;
import com.dravinor.day.Server_SA.Activity.SearchActivity_SA;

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
 * R8-merged page callback (owner, attempts, client, request, selector), with retries. The site's
 * API answers are nowhere in the tree; the plainest form is a JSON array of items with the keys
 * of model.AnimeItem (title, image, detailUrl); an empty page is the end.
 * 11: List_Activity_SA's page (by offset), 12: SearchActivity_SA's results ("no results" when the
 * first page is empty). A failed page is tried again twice, then the list shows its retry panel
 * and the search its connection error.
 */
public final class PageCallback implements Callback {
    public static final int ATTEMPTS = 3;

    public final Object owner;
    public final int[] attempts;
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final int selector;
    /** The search the request was sent for (12). */
    public final String word;

    public PageCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.selector = selector;
        this.word = selector == 12 ? ((SearchActivity_SA) owner).query : null;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 11:
                caseSaListFailed();
                break;
            case 12:
                caseSaSearchFailed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 11:
            case 12: {
                ArrayList<AnimeItem> items = new ArrayList<>();
                try {
                    JSONArray page = new JSONArray(PageResolver.bodyOf(response));
                    for (int i = 0; i < page.length(); i++) {
                        JSONObject o = page.getJSONObject(i);
                        items.add(AnimeItem.ofImage(o.optString("image"), o.optString("title"), o.optString("detailUrl")));
                    }
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                if (selector == 11) {
                    caseSaList(items);
                } else {
                    caseSaSearch(items);
                }
                break;
            }
            default:
                response.close();
                break;
        }
    }

    private boolean retried() {
        if (++attempts[0] < ATTEMPTS) {
            client.newCall(request).enqueue(this);
            return true;
        }
        return false;
    }

    private void caseSaListFailed() {
        List_Activity_SA list = (List_Activity_SA) owner;
        if (retried()) {
            return;
        }
        list.runOnUiThread(() -> {
            list.loading = false;
            list.progressBar.setVisibility(View.GONE);
            list.loadingAnimation.setVisibility(View.GONE);
            list.warningCategory.setVisibility(View.VISIBLE);
        });
    }

    private void caseSaSearchFailed() {
        SearchActivity_SA search = (SearchActivity_SA) owner;
        if (retried()) {
            return;
        }
        search.runOnUiThread(() -> {
            search.loading = false;
            search.pageProgressBar.setVisibility(View.GONE);
            search.showNoInternet();
        });
    }

    private void caseSaList(ArrayList<AnimeItem> items) {
        List_Activity_SA list = (List_Activity_SA) owner;
        list.runOnUiThread(() -> {
            if (list.adapter == null) {
                list.adapter = new ItemAdapter2(list, list.items, 20);
                list.recyclerView.setLayoutManager(list.gridLayoutManager);
                list.recyclerView.setAdapter(list.adapter);
            }
            list.items.addAll(items);
            list.adapter.notifyDataSetChanged();
            list.progressBar.setVisibility(View.GONE);
            list.loadingAnimation.setVisibility(View.GONE);
            list.finished = items.isEmpty();
            list.loading = false;
        });
    }

    private void caseSaSearch(ArrayList<AnimeItem> items) {
        SearchActivity_SA search = (SearchActivity_SA) owner;
        search.runOnUiThread(() -> {
            if (word == null || !word.equals(search.query)) {
                return;
            }
            if (search.adapter == null) {
                search.adapter = new ItemAdapter2(search, search.items, 20);
                search.recyclerView.setLayoutManager(search.gridLayoutManager);
                search.recyclerView.setAdapter(search.adapter);
            }
            search.items.addAll(items);
            search.adapter.notifyDataSetChanged();
            search.pageProgressBar.setVisibility(View.GONE);
            search.loadingAnimation.setVisibility(View.GONE);
            if (items.isEmpty() && search.items.isEmpty()) {
                search.messageText.setText(search.getString(R.string.no_results));
                search.messageText.setVisibility(View.VISIBLE);
            }
            search.finished = items.isEmpty();
            search.loading = false;
        });
    }
}
