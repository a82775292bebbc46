/*
 * Turns a Volley JSON reply into grid items for ListActivityJson_FO. Each entry of one array
 * becomes an AnimeItem whose image and link URLs get a prefix from the activity, chosen by the
 * entry's type. It then hides both loading bars and either attaches a new adapter for the first
 * API page or updates the existing one for later pages. Finally it advances apiPage.
 */
package com.dravinor.day.Server_FO.Activity;

import app.home6.AnimeListAdapter;
import crypto.StringDecoder;
import com.android.volley.Response;
import app.model.AnimeItem;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoListResponseHandler implements Response.Listener {
    public final ListActivityJson_FO.LoadTask task;

    public VideoListResponseHandler(ListActivityJson_FO.LoadTask t) {
        task = t;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject resObj = (JSONObject) response;
        try {
            JSONArray resArr = resObj.getJSONArray(StringDecoder.decode(8837039559002716030L));

            // Every entry needs all five keys. getString throws JSONException on a missing key,
            // which ends the loop and skips the list updates below; the catch hides the bars.
            for (int i = 0; i < resArr.length(); i++) {
                JSONObject innerInfo = resArr.getJSONObject(i);

                String category = innerInfo.getString(StringDecoder.decode(8837039537527879550L));
                String imageUrl = innerInfo.getString(StringDecoder.decode(8837039516053043070L));
                String infoUrl = innerInfo.getString(StringDecoder.decode(8837039490283239294L));
                String quality = innerInfo.getString(StringDecoder.decode(8837039468808402814L));
                String type = innerInfo.getString(StringDecoder.decode(8837039404383893374L));

                String img;
                // Entries whose type contains the marker take categoryTitle as their prefix, and
                // the rest take categoryId. An image URL is prefixed only when it contains its
                // branch's marker; otherwise it is used unchanged.
                if (type.contains(StringDecoder.decode(8837039339959383934L))) {
                    img = imageUrl.contains(StringDecoder.decode(8837039314189580158L)) ? (task.activity.categoryTitle + imageUrl) : imageUrl;
                } else {
                    // replaceAll treats its first argument as a regular expression, and the
                    // rewrite happens only on this prefixed path.
                    img = imageUrl.contains(StringDecoder.decode(8837039206815397758L)) ? (task.activity.categoryId + imageUrl.replaceAll(StringDecoder.decode(8837039266944939902L), StringDecoder.decode(8837039176750626686L))) : imageUrl;
                }

                // The link is always prefixed, using the same type test as the image.
                String src = type.contains(StringDecoder.decode(8837039339959383934L)) ? (task.activity.categoryTitle + infoUrl) : (task.activity.categoryId + infoUrl);
                Log.d(StringDecoder.decode(8837039168160692094L), imageUrl);
                Log.d(StringDecoder.decode(8837039125211019134L), category);
                Log.d(StringDecoder.decode(8837039082261346174L), infoUrl);

                // Items go straight into activity.items, so the first-page adapter built below
                // already holds them.
                task.activity.items.add(new AnimeItem(img, category, src, quality, type));
            }

            task.activity.loadingBar.setVisibility(View.GONE);
            task.activity.moreLoadingBar.setVisibility(View.GONE);
            // On the first API page loading keeps its value. Only later pages clear it, and they
            // set reachedEnd once page reaches pageLimit.
            if (task.activity.apiPage == 1) {
                task.activity.adapter = new AnimeListAdapter(task.activity, task.activity.items);
                task.activity.recyclerView.setLayoutManager(task.activity.gridLayoutManager);
                task.activity.recyclerView.setAdapter(task.activity.adapter);
            } else {
                if (task.activity.page != 1) {
                    task.activity.adapter.items.addAll(task.activity.pendingItems);
                    task.activity.adapter.notifyDataSetChanged();
                }
                if (task.activity.page >= task.activity.pageLimit)
                    task.activity.reachedEnd = true;

                task.activity.loading = false;
            }

            // apiPage advances only after a fully parsed reply; on JSONException it keeps its
            // value.
            task.activity.apiPage++;

        } catch (JSONException e) {
            e.printStackTrace();
            task.activity.loadingBar.setVisibility(View.GONE);
            task.activity.moreLoadingBar.setVisibility(View.GONE);
            task.activity.loading = false;
        }
    }
}
