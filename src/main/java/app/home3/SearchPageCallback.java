/*
 * OkHttp callback for the home fragment's search page config request. On failure it resends the
 * same request through the shared client until the shared counter reaches 3. A successful body
 * yields an array whose entries each carry a keyword string. Each keyword is logged and posted to
 * the UI thread in its own ResultCheckRunnable.
 */
package app.home3;

import android.util.Log;

import cg.u_2;
import cg.w_2;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SearchPageCallback implements Callback {
    public final HomeFragment activity;
    public final int[] retryCount;
    public final u_2 client;
    public final w_2 request;

    public SearchPageCallback(HomeFragment homeFragment, int[] retryCount, u_2 httpClient, w_2 httpRequest) {
        this.activity = homeFragment;
        this.retryCount = retryCount;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        // Example: from {0}, three failures raise the counter to 3 with a resend after each, and
        // the fourth failure only prints its trace.
        if (this.retryCount[0] < 3) {
            int[] counter = this.retryCount;
            counter[0] = counter[0] + 1;
            this.client.b(this.request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                JSONArray jsonArray = new JSONObject(response.body().string()).getJSONArray(StringDecoder.decode(8837057387411961726L));
                for (int i = 0; i < jsonArray.length(); i++) {
                    String string = jsonArray.getJSONObject(i).getString(StringDecoder.decode(8837057365937125246L));
                    Log.d(StringDecoder.decode(8837057331577386878L), String.valueOf(string));
                    // Posting is skipped while getActivity() is null, and the entry is dropped.
                    if (this.activity.getActivity() != null) {
                        this.activity.getActivity().runOnUiThread(new ResultCheckRunnable(this, string));
                    }
                }
            } else {
                // An unsuccessful response is closed without a resend, leaving the spinner as it
                // was.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // A JSONException partway through the array stops posting for the remaining entries,
            // but runnables already posted still run.
            e.printStackTrace();
        }
    }
}
