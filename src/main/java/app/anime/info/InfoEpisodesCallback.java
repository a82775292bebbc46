/*
 * Handles the reply of one episodes request for the info screen. A failure passes this same
 * callback to client.b(request).f again while the shared retries counter is below 3, then stops
 * without any UI change. A successful body is parsed as a JSON object, one array in it is walked,
 * and one ErrorLayoutRunnable per entry is posted to the UI thread with that entry's string field.
 */
package app.anime.info;

import android.app.Activity;

import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoEpisodesCallback implements Callback {
    public final Info_Activity_CR activity;
    /**
     * Single-element array shared with whoever created this callback; onFailure increments element
     * 0.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public InfoEpisodesCallback(Info_Activity_CR activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        int[] iArr = this.retries;
        // Example: starting from {0}, failures raise it to 1, 2 and 3, and the fourth failure sees
        // 3 and gives up.
        if (iArr[0] < 3) {
            iArr[0] = iArr[0] + 1;
            client.b(request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                JSONArray jSONArray = new JSONObject(httpResponse.body().string()).getJSONArray(ie.a_2.a(8837144794291402622L));
                int i = 0;
                while (i < jSONArray.length()) {
                    String string = jSONArray.getJSONObject(i).getString(ie.a_2.a(8837144772816566142L));
                    i++;
                    Activity activity = this.activity;
                    if (activity != null) {
                        activity.runOnUiThread(new ErrorLayoutRunnable(this, string));
                    }
                }
            } else {
                // An unsuccessful reply is only closed, so nothing is posted.
                httpResponse.body().close();
            }
        } catch (IOException | JSONException e) {
            // Malformed JSON or a read error is only logged, and no entry after the failing one
            // gets a task.
            e.printStackTrace();
        }
    }
}
