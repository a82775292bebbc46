/*
 * Turns the link-list JSON into QualityItem rows and shows them. Each array entry gives a quality
 * label and a path, the path gets a fixed prefix to form the full link, and each item also carries
 * the activity's title, server name and the request URL held in url. After the loop the
 * RecyclerView gets a vertical LinearLayoutManager and a new ServerAdapter, and the no-result text
 * follows whether the list is empty.
 */
package com.dravinor.day.Server_YA.Activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.list.ServerAdapter;

import crypto.StringDecoder;

import com.android.volley.Response;

import item.QualityItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LinkResponseListener implements Response.Listener {
    public final Quality_Activity_YA.LoadLinksTask task;
    /**
     * URL this listener's request was sent to, passed into every QualityItem it creates.
     */
    public final String url;

    public LinkResponseListener(Quality_Activity_YA.LoadLinksTask task, String url) {
        this.task = task;
        this.url = url;
    }

    @Override
    public final void onResponse(Object result) {
        JSONObject response = (JSONObject) result;
        try {
            JSONArray file = response.getJSONArray(StringDecoder.decode(8836200915098564478L));
            for (int i = 0; i < file.length(); i++) {
                JSONObject object = file.getJSONObject(i);
                String quality = object.getString(StringDecoder.decode(8836200893623727998L));
                String linkPath = object.getString(StringDecoder.decode(8836200872148891518L));

                Log.d(StringDecoder.decode(8836200846379087742L), quality);
                Log.d(StringDecoder.decode(8836200803429414782L), linkPath);
                final String link = StringDecoder.decode(8836200760479741822L) + linkPath;
                task.activity.items.add(new QualityItem(quality, link, task.activity.titleText, task.activity.serverName, url));
            }
            task.activity.recyclerView.setHasFixedSize(true);
            task.activity.recyclerView.setLayoutManager(new LinearLayoutManager(task.activity, LinearLayoutManager.VERTICAL, false));
            ServerAdapter adapter = new ServerAdapter(task.activity, task.activity.items);
            task.activity.recyclerView.setAdapter(adapter);
            task.activity.progressBar.setVisibility(View.GONE);
            if (!task.activity.items.isEmpty()) {
                task.activity.noResultText.setVisibility(View.GONE);


            } else {
                task.activity.noResultText.setVisibility(View.VISIBLE);


            }
        } catch (JSONException e) {
            // A JSON error skips the adapter and visibility steps after the loop, so the progress
            // bar is left as it was.
            e.printStackTrace();
        }
    }
}
