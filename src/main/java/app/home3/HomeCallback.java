/*
 * OkHttp callback for the home config request started by ResultCheckRunnable. On failure it
 * resends the same request through the shared client with this same callback until retryCount
 * reaches 3. The count lives in a one-element array, so every resend shares it. A successful body
 * is read as a JSON object whose array supplies the server fields that the later list requests and
 * tab clicks read. Once those fields are filled, the home load is posted to the UI thread.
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

/**
 * Callback for the home config request. Each entry sets baseUrl, pendingTitle and pendingSubtitle
 * and rebinds the three tab listeners; the home load starts once after them.
 */
public final class HomeCallback implements Callback {
    public final HomeFragment activity;
    public final int[] retryCount;
    public final u_2 client;
    public final w_2 request;

    public HomeCallback(HomeFragment homeFragment, int[] retryCount, u_2 httpClient, w_2 httpRequest) {
        this.activity = homeFragment;
        this.retryCount = retryCount;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        // Example: retryCount starts at {0} and failures raise it to 1, 2 and 3, so three resends
        // follow the first attempt and a fourth failure only prints its trace.
        if (this.retryCount[0] < 3) {
            int[] counter = this.retryCount;
            counter[0] = counter[0] + 1;
            this.client.b(this.request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // A non-success response is only closed. Nothing is retried and the spinner is left as
            // it is.
            if (response.isSuccessful()) {
                JSONArray jsonArray = new JSONObject(response.body().string()).getJSONArray(StringDecoder.decode(8837056214885889918L));
                // With several entries, each one overwrites the fields, and one load is posted
                // after the loop. The tab listeners see whichever values were written last.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    this.activity.baseUrl = jsonObject.getString(StringDecoder.decode(8837056193411053438L));
                    this.activity.pendingTitle = jsonObject.getString(StringDecoder.decode(8837056159051315070L));
                    this.activity.pendingSubtitle = jsonObject.getString(StringDecoder.decode(8837056103216740222L));
                    Log.d(StringDecoder.decode(8837056064562034558L), this.activity.baseUrl);
                    this.activity.seriesTab.setOnClickListener(new OpenJsonListClickListener(this));
                    this.activity.movieTab.setOnClickListener(new OpenListClickListener(this));
                    this.activity.allTab.setOnClickListener(new OpenJsonListClickListener2(this));
                }
                // An empty array posts nothing. A fragment without an activity also skips the
                // load, because runOnUiThread needs getActivity().
                if (jsonArray.length() > 0 && this.activity.getActivity() != null) {
                    this.activity.getActivity().runOnUiThread(new RetryRequestRunnable(this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // A parse failure keeps whatever fields were written before the failing entry and
            // posts no load.
            e.printStackTrace();
        }
    }
}
