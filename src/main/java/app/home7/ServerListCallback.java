/*
 * OkHttp callback that loads server settings for SearchDialogFragment. On success it copies four
 * strings from the JSON result array into the fragment and posts LoadMoreRunnable on the UI
 * thread. On a network failure it enqueues the same request again with this same callback.
 * retryCount is a one-element array, so the count carries over between those attempts.
 */
package app.home7;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerListCallback implements Callback {
    
    /**
     * The retry counter is held by reference, so the caller sees each increment.
     */
    public ServerListCallback(SearchDialogFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    public final SearchDialogFragment activity;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] counts = this.retryCount;
        // Example: starting from 0, failures raise the count to 1, 2 and 3, and the fourth failure
        // stops, giving at most four attempts.
        int tries = counts[0];
        // Retry the same request up to three times
        if (tries < 3) {
            counts[0] = counts[0] + 1;
            this.client.newCall(this.request).enqueue(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        JSONArray results;
        JSONObject data;
        SearchDialogFragment fragment = this.activity;
        try {
            if (false) throw new IOException();
            
            // A non-successful HTTP status closes the response with no retry, and nothing is
            // posted.
            if (response.isSuccessful()) {
                // body().string() reads the whole body at once; a read error goes to the catch
                // block.
                String body = response.body().string();
                data = new JSONObject(body);
                results = data.getJSONArray(StringDecoder.decode(8837024432127899518L)); 

                // Each element overwrites the same four fragment fields. After the loop the
                // fragment holds the last element's values, and one runnable is posted (none once
                // the fragment is detached).
                for (int i = 0; i < results.length(); i++) {
                    JSONObject obj = results.getJSONObject(i);
                    
                    fragment.adapter2_carections_data = obj.getString(StringDecoder.decode(8837024410653063038L));
                    fragment.hostUrl = obj.getString(StringDecoder.decode(8837024371998357374L));
                    fragment.apiPath = obj.getString(StringDecoder.decode(8837024324753717118L));
                    fragment.pathSuffix = obj.getString(StringDecoder.decode(8837024290393978750L));

                    Log.d(StringDecoder.decode(8837024251739273086L), fragment.apiPath);
                    Log.d(StringDecoder.decode(8837024217379534718L), fragment.hostUrl);
                    Log.d(StringDecoder.decode(8837024152955025278L), fragment.adapter2_carections_data);

                }
                // Callbacks from enqueue run off the main thread, so the UI work is passed to
                // runOnUiThread. An empty result array posts nothing.
                if (results.length() > 0 && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new LoadMoreRunnable(this));
                }
            } else {
                response.close();
            }
        } catch (IOException | JSONException e) {
            // Body read and JSON errors are only printed and, unlike the connection failures
            // handled in onFailure, are never retried.
            e.printStackTrace();
        }
    }
}
