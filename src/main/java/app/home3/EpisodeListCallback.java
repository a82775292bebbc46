/*
 * Handles a Volley JSON response for SearchDialogFragment's FetchItemsTask. Each object in the
 * response array becomes an ItemModel appended to the fragment's items, and then the list UI is
 * updated. The first page (urlPage 1) builds and attaches a fresh AnimeListAdapter. Later pages
 * add to the existing adapter and update the paging flags endReached and loadingMore. urlPage
 * advances only after a fully parsed response, so a JSONException leaves it unchanged.
 */
package app.home3;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import app.episode.ui.AnimeListAdapter;
import model.ItemModel;
import com.android.volley.Response;

public final class EpisodeListCallback implements Response.Listener {
    public final SearchDialogFragment.FetchItemsTask task;

    @Override
    public final void onResponse(Object response) {
        final SearchDialogFragment.FetchItemsTask fetchItemsTask = this.task;
        try {
            // The cast expects Volley to deliver a JSONObject. getJSONArray throws JSONException
            // when the decoded key is absent, and control lands in the catch below.
            JSONArray jArr = ((JSONObject) response).getJSONArray(StringDecoder.decode(8837049587751352190L));
            for (int i = 0; i < jArr.length(); i++) {
                JSONObject obj = jArr.getJSONObject(i);
                String slug = obj.getString(StringDecoder.decode(8837049566276515710L));
                String thumbnail_url = obj.getString(StringDecoder.decode(8837049544801679230L));
                String image_url = obj.getString(StringDecoder.decode(8837049519031875454L));
                String episode = obj.getString(StringDecoder.decode(8837049497557038974L));
                Log.d(StringDecoder.decode(8837049433132529534L), thumbnail_url);
                Log.d(StringDecoder.decode(8837049407362725758L), image_url);
                // The fragment's title is put in front of the thumbnail only when thumbnail_url
                // contains the decoded substring; otherwise the thumbnail is kept as received.
                // image_url below is always prefixed.
                String thumbnail = thumbnail_url.contains(StringDecoder.decode(8837049377297954686L)) ? fetchItemsTask.this$0.title + thumbnail_url : thumbnail_url;
                String image = fetchItemsTask.this$0.title + image_url;
                fetchItemsTask.this$0.items.add(new ItemModel(thumbnail, slug, image, episode));
            }
            fetchItemsTask.this$0.spinKit.setVisibility(View.GONE);
            fetchItemsTask.this$0.progressBar.setVisibility(View.GONE);
            if (fetchItemsTask.this$0.urlPage == 1) {
                fetchItemsTask.this$0.adapter = new AnimeListAdapter(fetchItemsTask.this$0.requireContext(), fetchItemsTask.this$0.items);
                fetchItemsTask.this$0.recyclerView.setLayoutManager(fetchItemsTask.this$0.layoutManager);
                fetchItemsTask.this$0.recyclerView.setAdapter(fetchItemsTask.this$0.adapter);
            } else {
                if (fetchItemsTask.this$0.page != 1) {
                    AnimeListAdapter animeListAdapter = fetchItemsTask.this$0.adapter;
                    ArrayList<ItemModel> list = fetchItemsTask.this$0.searchItems;
                    animeListAdapter.items.addAll(list);
                    animeListAdapter.notifyDataSetChanged();
                }
                // For example, page 3 with pageSize 3 sets endReached, while page 2 leaves it
                // false.
                if (fetchItemsTask.this$0.page >= fetchItemsTask.this$0.pageSize) {
                    fetchItemsTask.this$0.endReached = true;
                }
                fetchItemsTask.this$0.loadingMore = false;
            }
            fetchItemsTask.this$0.urlPage++;
        } catch (JSONException e) {
            fetchItemsTask.this$0.spinKit.setVisibility(View.GONE);
            fetchItemsTask.this$0.progressBar.setVisibility(View.GONE);
            fetchItemsTask.this$0.loadingMore = false;
            e.printStackTrace();
        }
    }

    public EpisodeListCallback(SearchDialogFragment.FetchItemsTask fetchItemsTask) {
        this.task = fetchItemsTask;
    }
}
