package listeners;

import android.view.View;

import com.dravinor.day.Server_DS.Activity.List_Activity_DS;
import com.dravinor.day.Server_DS.Activity.SearchActivity_DS;
import com.dravinor.day.Server_BO.Activity.SearchActivity_BO;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter2;
import http.CallWrapper;
import http.HttpClient2;
import model.AnimeItem;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import resolvers.PageResolver;
import resolvers.SitePages;

/**
 * R8-merged page callback (owner, attempts, client, request, selector) with retries. The site's
 * pages are nowhere in the tree; the plainest form is a JSON array of items with the keys of
 * model.AnimeItem (title, image, detailUrl), 21 a page; an empty page is the end.
 * 8 List_Activity_DS.loadPage, 9 SearchActivity_DS.loadSearchPage. A failed page is tried again
 * twice, then the list shows its retry layout (its button asks again) and the search its
 * no-internet text.
 * 2 SearchActivity_BO: the results of the word, in its list page's form (a7.LoadCallback 8), one
 * page ("no results" when there is none); a failed call is tried again while the shared count is
 * under three, then the screen shows its connection message.
 */
public final class DetailResponseListener implements Callback {
    public static final int ATTEMPTS = 3;

    public final Object owner;
    public final int[] attempts;
    public final HttpClient2 client;
    public final CallWrapper request;
    public final int selector;

    public DetailResponseListener(Object owner, int[] attempts, HttpClient2 client, CallWrapper request, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 8:
            case 9:
                if (++attempts[0] < ATTEMPTS) {
                    client.newCall(request).enqueue(this);
                    return;
                }
                if (selector == 8) {
                    List_Activity_DS list = (List_Activity_DS) owner;
                    list.runOnUiThread(() -> {
                        list.loading = false;
                        list.progressBar.setVisibility(View.GONE);
                        list.progressAnim.setVisibility(View.GONE);
                        list.checkLayout.setVisibility(View.VISIBLE);
                        list.retryButton.setOnClickListener(v -> {
                            list.checkLayout.setVisibility(View.GONE);
                            list.progressAnim.setVisibility(View.VISIBLE);
                            list.loadPage();
                        });
                    });
                } else {
                    SearchActivity_DS search = (SearchActivity_DS) owner;
                    search.runOnUiThread(() -> {
                        search.loading = false;
                        search.progressBar.setVisibility(View.GONE);
                        search.showNoInternet();
                    });
                }
                break;
            case 2:
                SitePages.retry(attempts, () -> client.newCall(request).enqueue(this), this::failSearchBo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 8:
            case 9: {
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
                if (selector == 8) {
                    List_Activity_DS list = (List_Activity_DS) owner;
                    list.runOnUiThread(() -> {
                        if (list.adapter == null) {
                            list.adapter = new ItemAdapter2(list, list.items, 6);
                            list.recyclerView.setLayoutManager(list.layoutManager);
                            list.recyclerView.setAdapter(list.adapter);
                        }
                        list.items.addAll(items);
                        list.adapter.notifyDataSetChanged();
                        list.progressBar.setVisibility(View.GONE);
                        list.progressAnim.setVisibility(View.GONE);
                        list.noMorePages = items.isEmpty();
                        list.loading = false;
                    });
                } else {
                    SearchActivity_DS search = (SearchActivity_DS) owner;
                    search.runOnUiThread(() -> {
                        if (search.adapter == null) {
                            search.adapter = new ItemAdapter2(search, search.results, 6);
                            search.recyclerView.setLayoutManager(search.layoutManager);
                            search.recyclerView.setAdapter(search.adapter);
                        }
                        search.results.addAll(items);
                        search.adapter.notifyDataSetChanged();
                        search.progressBar.setVisibility(View.GONE);
                        search.progressAnim.setVisibility(View.GONE);
                        search.noMorePages = items.isEmpty();
                        search.loading = false;
                        if (search.results.isEmpty()) {
                            search.statusText.setText(search.getString(com.dravinor.day.R.string.no_results));
                            search.statusText.setVisibility(View.VISIBLE);
                        }
                    });
                }
                break;
            }
            case 2:
                searchBo(call, response);
                break;
            default:
                response.close();
                break;
        }
    }

    private void searchBo(Call call, Response response) {
        SearchActivity_BO a = (SearchActivity_BO) owner;
        ArrayList<AnimeItem> page;
        try {
            page = SitePages.jsonItems(PageResolver.bodyOf(response), a.imagePath);
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        a.runOnUiThread(() -> {
            a.results.clear();
            a.searchAdapter = SitePages.addPage(a, a.searchAdapter, a.recyclerView, a.gridLayoutManager, a.results, page, 12);
            a.progressView.setVisibility(View.GONE);
            if (page.isEmpty()) {
                a.messageView.setText(com.dravinor.day.R.string.no_results);
                a.messageView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void failSearchBo() {
        SearchActivity_BO a = (SearchActivity_BO) owner;
        a.runOnUiThread(a::showNoInternet);
    }
}
