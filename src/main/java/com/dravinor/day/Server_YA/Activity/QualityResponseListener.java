/*
 * Reads the video request's raw string body as JSON, takes an object nested two levels down and
 * stores one of its strings as the activity's videoUrl. It then calls fetchVideoLink directly, on
 * this callback's thread, to request the link list; a JSON error is only printed and ends the
 * chain there.
 */
package com.dravinor.day.Server_YA.Activity;

import android.util.Log;

import crypto.StringDecoder;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class QualityResponseListener implements Response.Listener {
    public final Quality_Activity_YA.LoadVideoTask task;

    public QualityResponseListener(Quality_Activity_YA.LoadVideoTask task) {
        this.task = task;
    }

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        try {
            JSONObject obj = (JSONObject) new JSONObject(response).getJSONObject(StringDecoder.decode(8836201374660065150L)).get(StringDecoder.decode(8836201353185228670L));
            task.activity.videoUrl = obj.getString(StringDecoder.decode(8836201327415424894L));
            Log.d(StringDecoder.decode(8836201305940588414L),  task.activity.videoUrl);
            task.activity. new LoadLinksTask().fetchVideoLink();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
