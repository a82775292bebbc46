/*
 * Volley success listener for ListActivityJson_PM. It reads a JSON array from the response, turns
 * each entry into an AnimeItem appended to the activity's items, then hides both progress views.
 * On the first request it creates the adapter and attaches the grid layout; on later ones it adds
 * pendingItems to the adapter, marks the last page at maxPages and clears loading. requestCount
 * then advances, which changes the page in the next URL that JsonLoadTask builds.
 */
package com.dravinor.day.Server_PM.Activity;

import android.util.Log;
import android.view.View;

import app.anime.adapter3.AnimeListAdapter;
import crypto.StringDecoder;
import com.android.volley.Response;
import v4.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonListCallback implements Response.Listener {
    public final ListActivityJson_PM.JsonLoadTask task;

    @Override
    public final void onResponse(Object object) {
        // The listener type is raw, so the response arrives as Object; JsonObjectRequest delivers
        // a JSONObject, which makes the cast hold.
        JSONObject response = (JSONObject) object;
        try {
            // A missing array or field throws JSONException. Items added before that stay, but the
            // adapter setup and requestCount++ are skipped.
            JSONArray array = response.getJSONArray(StringDecoder.decode(8836628964424185726L));
            for (int i = 0, total = array.length(); i < total; i++) {
                ListActivityJson_PM.JsonLoadTask taskInner = this.task;
                JSONObject jsonObj = array.getJSONObject(i);
                String name = jsonObj.getString(StringDecoder.decode(8836628942949349246L));
                String animeLink = jsonObj.getString(StringDecoder.decode(8836628921474512766L));
                String animeImg = jsonObj.getString(StringDecoder.decode(8836628895704708990L));
                String extra = jsonObj.getString(StringDecoder.decode(8836628874229872510L));
                Log.d(StringDecoder.decode(8836628762560722814L), animeLink);
                Log.d(StringDecoder.decode(8836628719611049854L), name);
                Log.d(StringDecoder.decode(8836628676661376894L), animeImg);
                // categoryUrl is put in front of a link only if it contains a given substring;
                // other links are kept as they are.
                if (animeLink.contains(StringDecoder.decode(8836628809805363070L))) {
                    animeLink = taskInner.activity.categoryUrl + animeLink;
                }
                // Every image path gets categoryUrl in front, whatever it contains.
                animeImg = taskInner.activity.categoryUrl + animeImg;
                AnimeItem item = AnimeItem.ofLink(animeLink, name, animeImg, extra);
                taskInner.activity.items.add(item);
            }
            ListActivityJson_PM taskInner = this.task.activity;
            taskInner.progressBar.setVisibility(View.GONE);
            taskInner.progressBar2.setVisibility(View.GONE);
            // requestCount starts at 1 in the activity, so the first successfully parsed response
            // builds the adapter and every later one takes the else branch.
            if (taskInner.requestCount == 1) {
                taskInner.adapter = new AnimeListAdapter(taskInner, taskInner.items);
                taskInner.recyclerView.setLayoutManager(taskInner.layoutManager);
                taskInner.recyclerView.setAdapter(taskInner.adapter);
            } else {
                if (taskInner.pageNumber != 1) {
                    taskInner.adapter.items.addAll(taskInner.pendingItems);
                    taskInner.adapter.notifyDataSetChanged();
                }

                // With maxPages at 200, the response handled while pageNumber is 200 or more sets
                // lastPage.
                if (taskInner.pageNumber >= taskInner.maxPages) {
                    taskInner.lastPage = true;
                }

                taskInner.loading = false;
            }

            // Reached only when the whole array was parsed, so a failed page keeps the same number
            // in the next URL.
            taskInner.requestCount++;

        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse failure both progress views are hidden and loading is cleared, so
            // scrolling can start another load.
            task.activity.progressBar.setVisibility(View.GONE);
            task.activity.progressBar2.setVisibility(View.GONE);
            task.activity.loading = false;
        }
    }

    public JsonListCallback(ListActivityJson_PM.JsonLoadTask task) {
        this.task = task;
    }
}
