/*
 * Reads a JSON object from the response, takes an array from it, and posts one SuggestionTask for
 * each element, carrying a string field of that element. Transport failures are resent with the
 * same request and this callback while the shared retries counter is below 3, and after that
 * nothing is shown. HTTP and parsing errors are only printed.
 */
package app.home.ui;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class JsonSuggestionCallback implements Callback {

    public final HomeFragment fragment;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public JsonSuggestionCallback(HomeFragment fragment, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        // Retry the same request up to three times
        if (this.retries[0] < 3) {
            int[] retryCount = this.retries;
            retryCount[0] = retryCount[0] + 1;
            // After three resends the counter is 3, so a fourth failure falls through and ends
            // silently.
            this.client.b(this.request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response httpResponse)  {
        try {
            // A response whose isSuccessful() is false is dropped silently.
            if (!httpResponse.isSuccessful()) {
                httpResponse.body().close();
                return;
            }
            JSONArray jsonArray = new JSONObject(httpResponse.body().string()).getJSONArray(StringDecoder.decode(8836337310374983550L));
            // An array of three elements posts three separate tasks, and each of them may start
            // its own request. An empty array posts none.
            for (int i = 0; i < jsonArray.length(); i++) {
                String string = jsonArray.getJSONObject(i).getString(StringDecoder.decode(8836337288900147070L));
                Log.d(StringDecoder.decode(8836337250245441406L), String.valueOf(string));
                if (this.fragment.getActivity()!= null) {
                    this.fragment.getActivity().runOnUiThread(new SuggestionTask(this, string));
                }
            }
        } catch (IOException | JSONException c) {
            c.printStackTrace();
        }
    }

}
