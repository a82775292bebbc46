/*
 * Handles a JSON response for an Info_Activity. Each element of an array in the body has one
 * string field stored into the activity's lastWatched. When the array has entries,
 * InfoSetupRunnable is posted to start the next request on the UI thread. Network failures resend
 * the same request with this callback, counting in the shared retryCount array. Once the limit is
 * reached, the failure is only printed and nothing is posted.
 */
package app.info3;

import android.util.Log;

import com.dravinor.day.Server_FS.Activity.Info_Activity;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoFetchCallback implements Callback {
    public final Info_Activity infoActivity;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public InfoFetchCallback(Info_Activity infoActivity, int[] retryCount, cg.u_2 httpClient, cg.w_2 httpRequest) {
        this.infoActivity = infoActivity;
        this.retryCount = retryCount;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        int[] arr = this.retryCount;
        int i = arr[0];
        // If the count starts at 0, three resends happen. The fourth failure reaches no branch
        // beyond the print.
        if (i < 3) {
            arr[0] = i + 1;
            this.client.b(this.request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                JSONObject json = new JSONObject(httpResponse.body().string());
                JSONArray jsonArray = json.getJSONArray(StringDecoder.decode(8837014411969197950L));
                // Each array element overwrites lastWatched; one InfoSetupRunnable is posted after
                // the loop and reads the last.
                for (int i = 0; i < jsonArray.length(); i++) {
                    this.infoActivity.lastWatched = jsonArray.getJSONObject(i).getString(StringDecoder.decode(8837014390494361470L));
                    Log.d(StringDecoder.decode(8837014356134623102L), this.infoActivity.lastWatched);
                }
                // An empty array posts nothing, so lastWatched keeps the value it had before this
                // response and no further request starts.
                if (jsonArray.length() > 0) {
                    InfoSetupRunnable infoSetupRunnable = new InfoSetupRunnable(this);
                    this.infoActivity.runOnUiThread(infoSetupRunnable);
                }
            } else {
                // An unsuccessful body is read fully and discarded, and no UI change follows.
                httpResponse.body().string();
            }
        } catch (JSONException | IOException exception) {
            exception.printStackTrace();
        }
    }
}
