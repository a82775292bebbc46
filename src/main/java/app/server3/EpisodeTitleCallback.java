package app.server3;

import android.util.Log;

import com.dravinor.day.Server_HD.Activity.Episeod_Activity_HD;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads extraText from a JSON response and posts EpisodeLoadTask. It keeps the client, request
 * and counter so that a failed call can be sent again.
 */
public final class EpisodeTitleCallback implements Callback {
    public final Episeod_Activity_HD activity;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public EpisodeTitleCallback(Episeod_Activity_HD activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    // Retries the same request up to three times.
    @Override // Callback
    public final void onFailure(Call httpCall, IOException exception) {
        exception.printStackTrace();
        // From 0 this gives four attempts in all. After that the failure is only printed.
        int i = this.retryCount[0];
        if (i < 3) {
            this.retryCount[0] = i + 1;
            this.client.b(this.request).f(this);
        }
    }

    @Override // Callback
    public final void onResponse(Call httpCall, Response response) {
        Episeod_Activity_HD activity = this.activity;
        try {
            if (response.isSuccessful()) {
                JSONArray jsonArray = new JSONObject(response.body().string()).getJSONArray(ie.a_2.a(8836889071938598782L));
                // Each element overwrites extraText, so the last one remains, and one task is
                // posted after the loop. An empty array posts nothing.
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A missing or null key throws JSONException. That element and the rest of the
                    // array are then skipped, and no task is posted.
                    activity.extraText = jsonArray.getJSONObject(i).getString(ie.a_2.a(8836889050463762302L));
                    Log.d(ie.a_2.a(8836889011809056638L), activity.extraText);
                }
                if (jsonArray.length() > 0) {
                    activity.runOnUiThread(new EpisodeLoadTask(this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
