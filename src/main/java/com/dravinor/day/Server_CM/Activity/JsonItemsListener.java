/*
 * Turns one JSON page reply into list entries and updates the screen of the activity that queued
 * the request. The task passed in gives access to that activity, and this listener reads and
 * writes the activity's public fields directly: items, adapter, progress bars, and the page and
 * loading flags. On the first page it installs a new adapter over the items list. On later pages
 * it updates the adapter and the end-of-list and loading flags, then advances pageIndex so the
 * next request asks for the following page. A JSONException instead hides both spinners and clears
 * loading.
 */
package com.dravinor.day.Server_CM.Activity;

import android.util.Log;
import android.view.View;

import anime.list2.ListItemAdapter;

import com.android.volley.Response;

import model.ItemInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public   final class JsonItemsListener implements Response.Listener {


    public JsonItemsListener(final ListActivityJson_TN.JsonLoadTask task) {
        this.task = task;
    }

    /**
     * Held so the reply can reach the outer activity through getActivity.
     */
    public final ListActivityJson_TN.JsonLoadTask task;


    @Override
    public void onResponse(Object result) {
        // Each "data" entry needs name, image, slug and translate_type. A missing key throws,
        // which keeps the entries already added but skips the list update and the pageIndex step.
        JSONObject response = (JSONObject) result;
        try {
            JSONArray jsonArray = response.getJSONArray("data");
            int length = jsonArray.length();
            ListActivityJson_TN activity = task.getActivity();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String title = jsonObject.getString("name");
                String image_url = jsonObject.getString("image");
                String slug_url = jsonObject.getString("slug");
                String translate_type = jsonObject.getString("translate_type");

                // Relative image paths get the matching base URL
                String image = image_url;
                if (image_url.contains("template")) {
                    image = activity.mainTvUrl + image_url;
                } else if (image_url.contains("wp-content" )) {
                    image = activity.mainUrl + image_url;
                }

                // The slug is appended with no separator, so mainUrl must already end where the
                // slug should begin.
                String detailLink = activity.mainUrl+ slug_url;

                Log.d("Image_ONA",image_url);
                Log.d("title_ONA", title);
                Log.d("Slug_ONA", slug_url);

                    activity.items.add(new ItemInfo(image, title, detailLink, translate_type));

            }
            activity.progressBar.setVisibility(View.GONE);
            activity.progressBarMore.setVisibility(View.GONE);
            // No page has been parsed yet, so an adapter is created and attached together with the
            // grid layout manager.
            if (activity.pageIndex == 1) {

                activity.adapter = new ListItemAdapter(activity, activity.items);
                activity.recyclerView.setLayoutManager(activity.layoutManager);
                activity.recyclerView.setAdapter(activity.adapter);
            } else {
                if (activity.pageCounter != 1) {
                    activity.adapter.items.addAll(activity.moreItems);
                    activity.adapter.notifyDataSetChanged();
                }
                if (activity.pageCounter >= activity.maxPage) {
                    activity.endReached = true;
                }
                activity.loading = false;
            }
            activity.pageIndex = activity.pageIndex + 1;
        } catch (JSONException e) {
            e.printStackTrace();
            ListActivityJson_TN activity = task.getActivity();
            activity.progressBar.setVisibility(View.GONE);
            activity.progressBarMore.setVisibility(View.GONE);
            activity.loading = false;
        }
    }
}
