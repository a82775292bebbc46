package app.server;

import android.util.Log;

import com.dravinor.day.Server_SR.Activity.Info_Activity_SR;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads a JSON array and, for each element, stores a string in activity.baseUrl, then posts
 * InfoLoadUiTask once.
 */
public final class InfoFetchCallback implements Callback {
    public final Info_Activity_SR activity;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public InfoFetchCallback(Info_Activity_SR activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String body = response.body().string();
                JSONObject jsonObject = new JSONObject(body);
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836547922686277502L));
                // Each element overwrites baseUrl, so the last element's value remains. One task
                // is posted after the loop; an empty array posts nothing.
                for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                    JSONObject temp = jsonArray.getJSONObject(i2);
                    activity.baseUrl = temp.getString(StringDecoder.decode(8836547901211441022L));
                    Log.d(StringDecoder.decode(8836547862556735358L), activity.baseUrl);
                }
                if (jsonArray.length() > 0) {
                    activity.runOnUiThread(new InfoLoadUiTask(this));
                }
            } else {
                response.body().close();
            }
        }catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    // Retries up to three times.
    @Override public final void onFailure(Call call, IOException ex) {
        ex.printStackTrace();
        // Once three retries are used up, nothing is posted, and the current loading state stays
        // as it is.
        if (retries[0] < 3) { retries[0]++; client.b(request).f(this); }
    }
}
