/*
 * OkHttp callback for one info request that updates the info screen from a JSON reply. On success,
 * it reads an array under a decoded key and copies a string from each element into
 * activity.itemExtra. If the array has any elements, it then posts one InfoLoadRunnable to the UI
 * thread. On an IOException, it re-sends the same request with itself as callback, counting
 * attempts in a shared one-element array.
 */
package app.fetch;

import android.util.Log;

import com.dravinor.day.Server_ZD.Activity.Info_Activity_ZD;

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

public final class RetryCallback implements Callback {
    public final Info_Activity_ZD activity;
    /**
     * Held as a one-element array so the count can change and is shared with whoever created it.
     * The same callback is reused for every retry, so attempts accumulate across calls.
     */
    public final int[] retryCount;
    public final u_2 client;
    public final w_2 request;


    public RetryCallback(Info_Activity_ZD activity, int[] retryCount, u_2 client, w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Re-send the same request, at most three more times.
        if (retryCount[0] < 3) {
            // Example: starting from 0, failures at counts 0, 1 and 2 each send again. The fourth
            // failure finds 3, stops without retrying and posts no UI update.
            retryCount[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it, so the body cannot be read a second
                // time.
                String jsonResponse = response.body().string();
                JSONObject response2 = new JSONObject(jsonResponse);

                String arrayKey = StringDecoder.decode(8836194287964026750L);
                // Throws JSONException if the key is absent or does not hold an array. The catch
                // below then prints it, and no UI update is posted.
                JSONArray stars = response2.getJSONArray(arrayKey);

                // Each item overwrites itemExtra, so the last item's value remains, and one UI
                // update is posted after the loop. An empty array posts nothing.
                for (int i = 0; i < stars.length(); i++) {
                    JSONObject starItem = stars.getJSONObject(i);
                    String itemKey = StringDecoder.decode(8836194266489190270L);
                    // getString throws if an element lacks the key, which ends the loop. Values
                    // copied from earlier elements remain in itemExtra.
                    activity.itemExtra = starItem.getString(itemKey);
                    Log.d(StringDecoder.decode(8836194227834484606L), activity.itemExtra);
                }
                if (stars.length() > 0) {
                    activity.runOnUiThread(new InfoLoadRunnable(this));
                }
            } else {
                // A non-success status only closes the body. It is not retried, because retries
                // happen only in onFailure.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // Parse and read errors are printed only, with no retry and no UI update.
            e.printStackTrace();
        }
    }

}
