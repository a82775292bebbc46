/*
 * First step of the info screen. It reads a JSON reply, stores a string from its array in
 * Info_Activity_WA.savedState and posts InfoSetupTask. That task uses savedState to build the page
 * request handled by InfoPageCallback. A failure calls client.b(request).f again with this same
 * callback, up to three times, counted in the shared retryCounts.
 */
package app.anime.ui;

import android.util.Log;

import com.dravinor.day.Server_UP.Activity.Info_Activity_WA;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoJsonCallback implements Callback {
    public final Info_Activity_WA activity;
    public final int[] retryCounts;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public InfoJsonCallback(Info_Activity_WA activity, int[] retryCounts, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCounts = retryCounts;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException error) {
        error.printStackTrace();
        int attempt = retryCounts[0];
        // Failures at counts 0, 1 and 2 retry. A failure at 3 posts nothing, so the screen keeps
        // its current state.
        if (attempt < 3) {
            retryCounts[0] = attempt + 1;
            client.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String body = response.body().string();
                JSONObject object = new JSONObject(body);
                // getJSONArray throws JSONException when the key is missing or not an array. The
                // catch below logs it, and InfoSetupTask is not posted.
                JSONArray list = object.getJSONArray(StringDecoder.decode(8836396404830009214L));
                // An empty array posts nothing. With several items, savedState is overwritten each
                // time, and the one InfoSetupTask posted after the loop reads the last.
                for (int index = 0; index < list.length(); index++) {
                    JSONObject item = list.getJSONObject(index);
                    activity.savedState = item.getString(StringDecoder.decode(8836396383355172734L));
                    Log.d(StringDecoder.decode(8836396344700467070L), activity.savedState);
                }
                if (list.length() > 0) {
                    activity.runOnUiThread(new InfoSetupTask(this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException error) {
            error.printStackTrace();
        }
    }
}
