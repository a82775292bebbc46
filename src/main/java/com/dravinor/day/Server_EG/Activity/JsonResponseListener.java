/*
 * Turns one JSON page into ItemModel rows appended to the activity's items list, then builds or
 * refreshes the grid and updates the paging fields. Each array element supplies four strings under
 * decoded keys. On the first page it creates the adapter over items and attaches the layout
 * manager. On later pages it adds moreItems to the adapter's list, notifies it and resets the
 * flags. currentPage is advanced only when the whole array parses without a JSONException.
 */
package com.dravinor.day.Server_EG.Activity;

import android.util.Log;
import android.view.View;

import app.episode.ui.AnimeListAdapter;
import app.network.Response;
import crypto.StringDecoder;
import model.ItemModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Parses the JSON list and updates UI */
public final class JsonResponseListener implements Response.Listener {
    public final ListActivityJson_MK.LoadJsonTask task;
    public JsonResponseListener(ListActivityJson_MK.LoadJsonTask t) { this.task = t; }

    /**
     * Any element missing one of the four keys throws JSONException. The rest of the array is then
     * skipped, along with the adapter updates below; the catch hides the progress bars.
     */
    @Override
    public final void onResponse(Object response) {
        JSONObject obj = (JSONObject) response;
        try {
            JSONArray arr = obj.getJSONArray(StringDecoder.decode(8837098554673493886L));
            for (int i = 0, n = arr.length(); i < n; i++) {
                JSONObject o = arr.getJSONObject(i);
                String title = o.getString(StringDecoder.decode(8837098533198657406L));
                String url = o.getString(StringDecoder.decode(8837098511723820926L));
                String extra = o.getString(StringDecoder.decode(8837098485954017150L));
                String itemBaseUrl = o.getString(StringDecoder.decode(8837098464479180670L));
                // Only urls containing the decoded marker are made absolute. For baseUrl B and url
                // U the stored url becomes B + U, and any other url is stored as given.
                if (url.contains(StringDecoder.decode(8837098400054671230L))) {
                    url = task.activity.baseUrl + url;
                    Log.d(StringDecoder.decode(8837098352810030974L), url);
                }
                // The third field is always prefixed with baseUrl, with no marker check. The
                // result is the third ItemModel argument.
                String fullExtra = task.activity.baseUrl + extra;
                Log.d(StringDecoder.decode(8837098309860358014L), title);
                Log.d(StringDecoder.decode(8837098266910685054L), extra);
                task.activity.items.add(new ItemModel(url, title, fullExtra, itemBaseUrl));
            }
            task.activity.progressBar.setVisibility(View.GONE);
            task.activity.progressBar2.setVisibility(View.GONE);
            // currentPage stays 1 until the first parsed response, so the adapter is created and
            // attached once. Later responses reuse it.
            if (task.activity.currentPage == 1) {
                task.activity.adapter = new AnimeListAdapter(task.activity, task.activity.items);
                task.activity.recyclerView.setLayoutManager(task.activity.layoutManager);
                task.activity.recyclerView.setAdapter(task.activity.adapter);
            } else {
                if (task.activity.page != 1) {
                    task.activity.adapter.items.addAll(task.activity.moreItems);
                    task.activity.adapter.notifyDataSetChanged();
                }
                // Once page reaches maxPage (200), isLoading becomes true and nothing here sets it
                // back. The scroll listener reads it through isLoading().
                if (task.activity.page >= task.activity.maxPage) { task.activity.isLoading = true; }
                // loadMore set hasMore to true before the request. Resetting it here makes
                // isLastPage() return false again.
                task.activity.hasMore = false;
            }
            // The next request asks for the following page. After a JSONException this step is
            // skipped, so the same page number is requested again.
            task.activity.currentPage++;
        } catch (JSONException e) {
            e.printStackTrace();
            task.activity.progressBar.setVisibility(View.GONE);
            task.activity.progressBar2.setVisibility(View.GONE);
            task.activity.hasMore = false;
        }
    }
}
