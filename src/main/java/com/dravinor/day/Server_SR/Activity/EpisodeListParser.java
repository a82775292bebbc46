/*
 * The listener parses one page of list entries for a ListActivityJson_SR. Each array element
 * becomes an AnimeItem that is appended to the activity's items. The activity's offset, pageNumber
 * and pageSize then decide whether a new ListAdapter is built or the current one is extended. Each
 * successful parse advances offset, so later responses take the extend path.
 */
package com.dravinor.day.Server_SR.Activity;

import android.util.Log;
import android.view.View;

import app.episodes.ListAdapter;

import app.network.Response;

import crypto.StringDecoder;

import model.AnimeItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EpisodeListParser implements Response.Listener {

    /**
     * Gives access to the activity whose lists, adapter, paging counters and loading bars this
     * parser updates.
     */
    public final ListActivityJson_SR.JsonLoadTask listener;

    public EpisodeListParser(ListActivityJson_SR.JsonLoadTask jsonLoadTask) {
        this.listener = jsonLoadTask;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONArray jSONArray;
        JSONObject jsonObject = (JSONObject) obj;
        try {
            jSONArray = jsonObject.getJSONArray(StringDecoder.decode(8836543150977611646L));
            int i;
            // getString throws when a key is missing. The loop then stops, earlier entries stay
            // added, and the catch hides both loading bars.
            for (i = 0; i < jSONArray.length(); i++) {
                JSONObject jsonObject2 = jSONArray.getJSONObject(i);
                String string = jsonObject2.getString(StringDecoder.decode(8836543129502775166L));
                String string2 = jsonObject2.getString(StringDecoder.decode(8836543108027938686L));
                String string3 = jsonObject2.getString(StringDecoder.decode(8836543082258134910L));
                String string4 = jsonObject2.getString(StringDecoder.decode(8836543060783298430L));
                String url;
                // Only an entry whose second field contains the decoded marker is prefixed with
                // categoryUrl and rewritten by replaceAll. Any other value is used unchanged.
                if (!string2.contains(StringDecoder.decode(8836542996358788990L))) {
                    url = string2;
                } else {
                    String fullUrl = new StringBuilder().append(this.listener.activity.categoryUrl).append(string2).toString();
                    // If replaceAll throws, for example on an invalid pattern, url stays null and
                    // the item is still added with a null url.
                    url = null;
                    try {
                        url = fullUrl.replaceAll(StringDecoder.decode(8836542970588985214L), StringDecoder.decode(8836542867509770110L));
                        System.out.println(StringDecoder.decode(8836542858919835518L) + url);
                    } catch (Exception e) {
                        System.err.println(new StringBuilder().append(StringDecoder.decode(8836542794495326078L)).append(e.getMessage()).toString());
                    }
                }
                Log.d(StringDecoder.decode(8836542708595980158L), string2);
                Log.d(StringDecoder.decode(8836542665646307198L), string);
                Log.d(StringDecoder.decode(8836542622696634238L), string3);
                // Unlike the url, the third field always gets categoryUrl prepended.
                this.listener.activity.items.add(new AnimeItem(
                        url,
                        string,
                        new StringBuilder().append(this.listener.activity.categoryUrl).append(string3)
                                .toString(), string4));
            }
            ListActivityJson_SR.JsonLoadTask jsonLoadTask = this.listener;
            jsonLoadTask.activity.loadingBar.setVisibility(View.GONE);
            jsonLoadTask.activity.bottomProgressBar.setVisibility(View.GONE);

            // offset 1 takes this branch and builds the adapter and layout manager. The increment
            // at the end moves offset to 2, so the next response takes the else path.
            if (jsonLoadTask.activity.offset == 1) {
                ListActivityJson_SR activity = jsonLoadTask.activity;
                activity.adapter = new ListAdapter(activity, activity.items);
                jsonLoadTask.activity.recyclerView.setLayoutManager(jsonLoadTask.activity.layoutManager);
                jsonLoadTask.activity.recyclerView.setAdapter(jsonLoadTask.activity.adapter);
            } else {
                ListActivityJson_SR activity = jsonLoadTask.activity;
                // On later pages, when pageNumber is not 1, the adapter's items get newItems
                // appended, not items, and the adapter is refreshed.
                if (activity.pageNumber != 1) {
                    ListAdapter listAdapter = activity.adapter;
                    ArrayList<AnimeItem> arrayList = jsonLoadTask.activity.newItems;
                    listAdapter.items.addAll(arrayList);
                    listAdapter.refresh();
                }
                ListActivityJson_SR activity2 = jsonLoadTask.activity;
                // Once pageNumber reaches pageSize, isLoading is set to true. Nothing in this
                // listener sets it back to false.
                if (activity2.pageNumber >= activity2.pageSize) {
                    activity2.isLoading = true;
                }
                activity2.loadingMore = false;
            }
            // Runs only after a full successful parse.
            jsonLoadTask.activity.offset++;

        } catch (JSONException e3) {
            e3.printStackTrace();
            listener.activity.loadingBar.setVisibility(View.GONE);
            listener.activity.bottomProgressBar.setVisibility(View.GONE);
            // loadingMore is cleared so another page can be requested. offset is not advanced, so
            // a retry takes the same branch.
            listener.activity.loadingMore = false;
        }

    }
}
