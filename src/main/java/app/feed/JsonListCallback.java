/*
 * OkHttp callback for a JSON list request. On success it reads an array from the body and posts
 * one ResultDisplayTask per element to the UI thread, each carrying that element's string field.
 * On transport failure it passes itself back with the same client and request, counting attempts
 * in the shared retryCount.
 */
package app.feed;

import android.util.Log;


import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class JsonListCallback implements Callback {
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final HomeFragment fragment;
    /**
     * One-element array so the count can change while the field stays final; the caller's array is
     * the one updated.
     */
    public final int[] retryCount;

    public JsonListCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // When response.isSuccessful() is false, the body is closed unread and no retry is made.
            if (response.isSuccessful()) {
                String resp = response.body().string();
                JSONObject jo = new JSONObject(resp);
                JSONArray selector = jo.getJSONArray(StringDecoder.decode(8836762421942974334L));
                // Each element posts its own task, so a list of three entries leads to three
                // ResultDisplayTask runs.
                for (int i = 0; i < selector.length(); i++) {
                    JSONObject itemObject = selector.getJSONObject(i);
                    String result = itemObject.getString(StringDecoder.decode(8836762400468137854L));
                    Log.d(StringDecoder.decode(8836762366108399486L), String.valueOf(this.fragment.titles));
                    if (this.fragment.getActivity() != null) {
                        this.fragment.getActivity().runOnUiThread(new ResultDisplayTask(this, result));
                    }
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Retries the same request up to three times
        if (this.retryCount[0] < 3) {
            // With the counter starting at 0, failures seen at 0, 1 and 2 retry; the fourth
            // failure only prints its stack trace.
            ++this.retryCount[0];
            this.client.b(this.request).f(this);
        }
    }
}
