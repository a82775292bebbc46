package widgets;

import android.view.View;

import com.dravinor.day.Server_JO.Activity.SearchActivity_JO;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter2;

import app.net.RetryingPageCallback;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import resolvers.PageResolver;

import org.json.JSONArray;
import org.json.JSONObject;

import search.SearchFieldListener;

/**
 * R8-merged query listener (owner, selector) of the search screens, also the callback of the
 * search it sends. 18: SearchActivity_JO. The site's search is nowhere in the tree; the screen's
 * key extras name Algolia, so the plainest form is Algolia's query: a POST of the search body
 * (bodysearch_jo) with "query" set, to mainUrl + "/1/indexes/anime/query", answered by
 * {"hits": [items with the keys of model.AnimeItem]}. An empty word sends nothing and leaves the
 * results as they are; an answer for an older word is dropped.
 */
public final class SearchQueryListener extends SearchFieldListener implements Callback {
    public static final String SEARCH_PATH = "/1/indexes/anime/query";

    public SearchQueryListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 18: {
                SearchActivity_JO search = (SearchActivity_JO) owner;
                if (query == null || query.trim().isEmpty()) {
                    return true;
                }
                search.searchQuery = query.trim();
                restart(search.results, search.adapter, search.progressAnimation);
                search.statusText.setVisibility(View.GONE);
                try {
                    JSONObject body = new JSONObject(search.searchBodyJson == null ? "{}" : search.searchBodyJson);
                    body.put("query", search.searchQuery);
                    Request request = new Request.Builder()
                            .url(search.mainUrl + SEARCH_PATH)
                            .header("X-Algolia-API-Key", search.appKey)
                            .header("X-Algolia-Application-Id", search.appId)
                            .tag(String.class, search.searchQuery)
                            .post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8")))
                            .build();
                    new OkHttpClient().newCall(request).enqueue(this);
                } catch (Exception e) {
                    search.showNoInternet();
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 18: {
                SearchActivity_JO search = (SearchActivity_JO) owner;
                search.runOnUiThread(search::showNoInternet);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 18: {
                SearchActivity_JO search = (SearchActivity_JO) owner;
                ArrayList<AnimeItem> items = new ArrayList<>();
                try {
                    JSONArray hits = new JSONObject(PageResolver.bodyOf(response)).getJSONArray("hits");
                    for (int i = 0; i < hits.length(); i++) {
                        JSONObject o = hits.getJSONObject(i);
                        items.add(AnimeItem.ofImage(o.optString("image"), o.optString("title"), o.optString("detailUrl")));
                    }
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                String word = call.request().tag(String.class);
                search.runOnUiThread(() -> {
                    if (word != null && !word.equals(search.searchQuery)) {
                        return;
                    }
                    search.adapter = RetryingPageCallback.showCards(search.adapter, () -> new ItemAdapter2(search,
                            search.results, 21), search.recyclerView, search.gridLayoutManager, search.results, items,
                            search.progressAnimation);
                    RetryingPageCallback.noResults(search.statusText, items.isEmpty());
                });
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
