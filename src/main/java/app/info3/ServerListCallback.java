/*
 * Handles a JSON response for an Info_Activity. It reads one string field from each element of an
 * array in the body and posts an ErrorViewRunnable for each element. That runnable swaps in the
 * error layout when its string contains a marker. Network failures resend the same request with
 * this callback, counting in the shared retryCount array, and are only printed once the limit is
 * reached.
 */
package app.info3;

import android.app.Activity;

import com.dravinor.day.Server_FS.Activity.Info_Activity;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerListCallback implements Callback {
    public final Info_Activity infoActivity;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ServerListCallback(Info_Activity infoActivity, int[] retryCount, cg.u_2 httpClient, cg.w_2 httpRequest) {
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
        // If the count starts at 0, three resends happen. Later failures are only printed.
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
                JSONArray jsonArray = json.getJSONArray(StringDecoder.decode(8836971002734737278L));
                for (int i = 0; i < jsonArray.length(); i++) {
                    String string = jsonArray.getJSONObject(i).getString(StringDecoder.decode(8836970981259900798L));
                    Activity activity = this.infoActivity;
                    // Every element posts its own runnable. Several matching strings therefore
                    // call setContentView several times with the same error layout.
                    if (activity != null) {
                        ErrorViewRunnable errorViewRunnable = new ErrorViewRunnable(this, string);
                        activity.runOnUiThread(errorViewRunnable);
                    }
                }
            } else {
                httpResponse.body().string();
            }
        } catch (JSONException | IOException exception) {
            exception.printStackTrace();
        }
    }
}
