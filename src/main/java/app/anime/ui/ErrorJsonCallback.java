/*
 * Reads a JSON reply for Info_Activity_WA. For each object in its named array, it posts
 * ShowErrorLayoutTask with that object's string field, and the task decides whether to swap in the
 * error layout. A failure calls client.b(request).f again with this callback, up to three times,
 * counted in retryCounts; after that nothing is posted.
 */
package app.anime.ui;

import com.dravinor.day.Server_UP.Activity.Info_Activity_WA;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ErrorJsonCallback implements Callback {
    public final Info_Activity_WA activity;
    public final int[] retryCounts;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ErrorJsonCallback(Info_Activity_WA activity, int[] retryCounts, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCounts = retryCounts;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException error) {
        error.printStackTrace();
        int attempt = retryCounts[0];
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
                JSONArray list = object.getJSONArray(StringDecoder.decode(8836394622418581374L));
                // One task is posted per array item, so several matching messages each call
                // setContentView in turn. A missing key or wrong type throws JSONException, which
                // is caught below, and items after it post nothing.
                for (int index = 0; index < list.length(); index++) {
                    JSONObject item = list.getJSONObject(index);
                    String message = item.getString(StringDecoder.decode(8836394600943744894L));
                    activity.runOnUiThread(new ShowErrorLayoutTask(this, message));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException error) {
            error.printStackTrace();
        }
    }
}
