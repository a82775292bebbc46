package handlers;

import android.view.View;

import com.dravinor.day.Server_JO.Activity.List_Activity_JO;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter2;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * R8-merged page callback (owner, selector) of List_Activity_JO. The site's page formats are
 * nowhere in the tree; each case reads the plainest form, items with the keys of model.AnimeItem
 * (title, image, detailUrl):
 * 0 the POST page (loadCategory): a JSON array of items that also carry an "id"; the next page
 *   starts after the last item's id (pageCursor), and an empty page is the end.
 * 1 the GET page (loadAnimeList), sent with Algolia's key headers: Algolia's answer
 *   {"hits": [items]}, one page.
 * A failed page shows the retry layout.
 */
public final class ListCallback implements Callback {
    public final Object owner;
    public final int selector;

    public ListCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 0:
            case 1: {
                List_Activity_JO list = (List_Activity_JO) owner;
                list.runOnUiThread(() -> {
                    list.loading = false;
                    list.progressBar.setVisibility(View.GONE);
                    list.progressAnimation.setVisibility(View.GONE);
                    List_Activity_JO.showHomeLayout(list);
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 0:
            case 1: {
                List_Activity_JO list = (List_Activity_JO) owner;
                ArrayList<AnimeItem> items = new ArrayList<>();
                String cursor = null;
                try {
                    String body = PageResolver.bodyOf(response);
                    JSONArray page = selector == 0 ? new JSONArray(body) : new JSONObject(body).getJSONArray("hits");
                    for (int i = 0; i < page.length(); i++) {
                        JSONObject o = page.getJSONObject(i);
                        items.add(AnimeItem.ofImage(o.optString("image"), o.optString("title"), o.optString("detailUrl")));
                        cursor = o.optString("id", cursor);
                    }
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                String next = cursor;
                list.runOnUiThread(() -> show(list, items, next));
                break;
            }
            default:
                response.close();
                break;
        }
    }

    public void show(List_Activity_JO list, ArrayList<AnimeItem> items, String cursor) {
        if (list.adapter == null) {
            list.adapter = new ItemAdapter2(list, new ArrayList<>(), 21);
            list.recyclerView.setLayoutManager(list.gridLayoutManager);
            list.recyclerView.setAdapter(list.adapter);
        }
        list.adapter.items.addAll(items);
        list.adapter.notifyDataSetChanged();
        list.progressBar.setVisibility(View.GONE);
        list.progressAnimation.setVisibility(View.GONE);
        list.pageCursor = cursor != null ? cursor : list.pageCursor;
        list.reachedEnd = selector == 1 || items.isEmpty();
        list.loading = false;
    }
}
