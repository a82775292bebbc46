/*
 * Handles the response to HomeFragment's first request. It parses the body as a JSON object, reads
 * one string from each entry of its array and posts an ApplyServerItemRunnable with that string to
 * the UI thread. A non-success status only closes the body. IO and JSON errors are passed to
 * onFailure, which resubmits the request up to three times.
 */
package app.home8;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cg.u_2;
import cg.w_2;
import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerListCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * Created in HomeFragment.onCreateView and shared by every resubmission of this callback.
     */
    public final int[] retryCount;
    public final u_2 client;
    public final w_2 request;

    public ServerListCallback(HomeFragment fragment, int[] retryCount, u_2 client, w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        HomeFragment fragment = this.fragment;
        try {
            if (httpResponse.isSuccessful()) {
                String body = httpResponse.body().string();
                JSONObject jsonObject = new JSONObject(body);
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8837179875584276350L));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    // getString throws JSONException when the key is missing. That ends the loop
                    // and retries the whole request, and on that retry the entries already posted
                    // are posted again.
                    String value = item.getString(StringDecoder.decode(8837179854109439870L));
                    Log.d(StringDecoder.decode(8837179828339636094L), String.valueOf(value));
                    // One runnable is posted per array entry, so N entries start N category
                    // requests. Nothing is posted while getActivity() is null.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new ApplyServerItemRunnable(this, value));
                    }
                }
            } else {
                httpResponse.body().close();
            }
        } catch (IOException | JSONException exception) {
            onFailure(call, new IOException(exception));
        }
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        int[] retryCount = this.retryCount;
        // The three-retry limit applies per view creation, since a new counter starts at zero only
        // when onCreateView runs again.
        if (retryCount[0] < 3) {
            retryCount[0] = retryCount[0] + 1;
            client.b(request).f(this);
        }
    }
}
