/*
 * Handles the JSON reply to one server request made by LoadPageTask. It reads one string field and
 * adds a HistoryItem built from that field, the activity's quality name and source URL, and the
 * request's path and base URL. It then rebuilds the list's adapter and hides the spinner. Volley
 * delivers the reply on the main thread, so the views are changed directly.
 */
package com.dravinor.day.Server_FO.Activity;

import app.home6.ServerAdapter;
import crypto.StringDecoder;
import com.android.volley.Response;
import model.HistoryItem;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerResponseHandler implements Response.Listener {
    public final Server_Activity_FO activity;
    public final String path;
    public final String baseUrl;

    public ServerResponseHandler(Server_Activity_FO a, String p, String b) {
        activity = a;
        path = p;
        baseUrl = b;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject resObj = (JSONObject) response;
        try {
            // A missing key throws JSONException. The error is logged, nothing is added, and the
            // spinner is hidden.
            String qualityImg = resObj.getString(StringDecoder.decode(8837035985589925758L));
            System.out.println(StringDecoder.decode(8837035942640252798L) + qualityImg);
            // path and baseUrl come from the constructor, one pair per request, while qualityName
            // and sourceUrl are read from the activity when the reply arrives.
            activity.servers.add(new HistoryItem(qualityImg, StringDecoder.decode(8837035891100645246L), activity.qualityName, activity.sourceUrl, path, baseUrl));

            if (!activity.servers.isEmpty()) {
                activity.emptyView.setVisibility(View.GONE);
            } else {
                activity.emptyView.setVisibility(View.VISIBLE);
            }

            activity.videoList.setHasFixedSize(true);
            activity.videoList.setLayoutManager(activity.layoutManager);
            // A new ServerAdapter over the whole servers list is attached on every reply.
            ServerAdapter adapter = new ServerAdapter(activity, activity.servers);
            activity.videoList.setAdapter(adapter);
            activity.loadingView.setVisibility(View.GONE);

        } catch (JSONException e) {
            e.printStackTrace();
            if (activity.servers.isEmpty()) {
                activity.emptyView.setVisibility(View.VISIBLE);
            }
            activity.loadingView.setVisibility(View.GONE);
        }
    }
}
