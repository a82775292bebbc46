/*
 * Turns one JSON page of list entries into AnimeItem objects for the ListActivityJson_KM that owns
 * the load task, then updates that activity's list UI. Each entry's link and image are rewritten
 * by string replacements and joined to the activity's categoryId. After the last entry, the
 * loading bars are hidden and the adapter is either created on the first request or extended on
 * later ones. requestPage, isLoading and isLastPage are the shared paging state it advances.
 */
package com.dravinor.day.Server_KM.Activity;

import android.util.Log;
import android.view.View;

import app.browse.AnimeListAdapter;
import com.android.volley.Response;
import app.model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;

public final class JsonResponseListener implements Response.Listener {

    public final ListActivityJson_KM.ListLoadTask owner;

    public JsonResponseListener(ListActivityJson_KM.ListLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object response) {
        ListActivityJson_KM.ListLoadTask task = this.owner;
        JSONObject jsonResponse = (JSONObject) response;

        try {
            JSONArray items = jsonResponse.getJSONArray(StringDecoder.decode(8836747930723317630L));
            int length = items.length();

            // The loop has no exit test of its own: when i reaches length, the else branch
            // finishes the UI work and returns, so an empty array goes straight to it.
            for (int i = 0; ; i++) {
                ListActivityJson_KM.ListLoadTask task2 = task;
                if (i < length) {
                    JSONObject item = items.getJSONObject(i);
                    String name = item.getString(StringDecoder.decode(8836747909248481150L));
                    String link = item.getString(StringDecoder.decode(8836747887773644670L))
                            .replace(StringDecoder.decode(8836747862003840894L), StringDecoder.decode(8836747737449789310L))
                            .replace(StringDecoder.decode(8836747733154822014L), StringDecoder.decode(8836747612895737726L));
                    String image = item.getString(StringDecoder.decode(8836747608600770430L))
                            .replace(StringDecoder.decode(8836747587125933950L), StringDecoder.decode(8836747462571882366L))
                            .replace(StringDecoder.decode(8836747458276915070L), StringDecoder.decode(8836747338017830782L));
                    String date = item.getString(StringDecoder.decode(8836747333722863486L));

                    // categoryId is put in front of the link only when the link contains one of
                    // two decoded substrings; the image is always prefixed.
                    String fullLink = link.contains(StringDecoder.decode(8836747269298354046L)) || link.contains(StringDecoder.decode(8836747252118484862L))
                            ? task2.outer.categoryId + link : link;
                    String fullImage = task2.outer.categoryId + image;

                    Log.d(StringDecoder.decode(8836747230643648382L), link);
                    Log.d(StringDecoder.decode(8836747187693975422L), name);
                    Log.d(StringDecoder.decode(8836747144744302462L), image);

                    task2.outer.items.add(AnimeItem.ofLink(fullLink, name, fullImage, date));
                    task = task2;
                } else {
                    ListActivityJson_KM listActivity = task2.outer;
                    listActivity.loadingBar.setVisibility(View.GONE);
                    listActivity.loadingMoreBar.setVisibility(View.GONE);

                    // requestPage 1 marks the first response, so the adapter is built over items
                    // and attached. Later responses add cachedItems to the adapter and set
                    // isLastPage once pageNumber reaches pageSize. For example, after the first
                    // response requestPage becomes 2, so the next response takes the else branch.
                    if (listActivity.requestPage == 1) {
                        listActivity.adapter = new AnimeListAdapter(listActivity, listActivity.items);
                        listActivity.recyclerView.setLayoutManager(listActivity.layoutManager);
                        listActivity.recyclerView.setAdapter(listActivity.adapter);
                    } else {
                        if (listActivity.pageNumber != 1) {
                            listActivity.adapter.animes.addAll(listActivity.cachedItems);
                            listActivity.adapter.notifyDataSetChanged();
                        }
                        if (listActivity.pageNumber >= listActivity.pageSize) {
                            listActivity.isLastPage = true;
                        }
                        listActivity.isLoading = false;
                    }
                    listActivity.requestPage++;
                    return;
                }
            }
        } catch (JSONException e) {
            // A malformed response hides both bars and clears isLoading so scrolling can ask
            // again. requestPage is not advanced, and items parsed before the error stay in the
            // list.
            e.printStackTrace();
            task.outer.loadingBar.setVisibility(View.GONE);
            task.outer.loadingMoreBar.setVisibility(View.GONE);
            task.outer.isLoading = false;
        }
    }
}
