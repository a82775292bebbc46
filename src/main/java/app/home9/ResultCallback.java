/*
 * OkHttp callback for the home screen's first request. It reads a JSON array from a successful
 * reply and, for each entry, posts a ResultRunnable to the UI thread carrying that entry's field.
 * Failures are logged and passed again to client.b(request).f with this same callback while the
 * shared counter is below 3.
 */
package app.home9;

import android.util.Log;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResultCallback implements Callback {
    /**
     * A one-element array shared with the caller, so each re-issue that passes this same callback
     * counts on one value instead of a copy.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final HomeFragment fragment;

    public ResultCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // OkHttp calls onResponse off the main thread, so each view change below goes through
        // runOnUiThread.
        androidx.fragment.app.Fragment host = this.fragment;
        try {
        if (response.isSuccessful()) {
            String jsonData = response.body().string();
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836199257241188222L));
            for (int i = 0; i < jsonArray.length(); ++i) {
                String baseurl = jsonArray.getJSONObject(i).getString(StringDecoder.decode(8836199235766351742L));
                Log.d(StringDecoder.decode(8836199197111646078L), String.valueOf(baseurl));
                // When host.getActivity() returns null, nothing is posted for that entry.
                if (host.getActivity() != null) {
                    host.getActivity().runOnUiThread(new ResultRunnable(this, baseurl));
                }
            }
        } else {
            // An unsuccessful reply's body is closed unread; a successful one is closed by
            // string().
            response.body().close();
        }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }
}
