/*
 * First step of the info flow. It reads a JSON array from the response, stores each entry's value
 * in activity.extraValue, and posts InfoLoadTask once if the array is non-empty. Because each
 * entry overwrites extraValue, only the last entry's value reaches InfoLoadTask.
 */
package app.tasks;

import android.util.Log;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_GO.Activity.Info_Activity_GO;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoListCallback implements Callback {

    public final Info_Activity_GO activity;
    public final int[] attempts;
    public final u_2 httpClient;
    public final w_2 request;

    public InfoListCallback(Info_Activity_GO activity, int[] attempts, u_2 httpClient, w_2 request) {
        this.activity = activity;
        this.attempts = attempts;
        this.httpClient = httpClient;
        this.request = request;
    }


    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String body = response.body().string();
                JSONObject jsonObject = new JSONObject(body);
                JSONArray items = jsonObject.getJSONArray(StringDecoder.decode(8836903911050606462L));
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    activity.extraValue = item.getString(StringDecoder.decode(8836903889575769982L));
                    Log.d(StringDecoder.decode(8836903838036162430L), activity.extraValue);
                }
                if (items.length() > 0) {
                    activity.runOnUiThread(new InfoLoadTask(this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // The counter is shared by every retry of this callback. After three retries, a further
        // failure is only printed and no error view is shown.
        if (attempts[0] < 3) {
            attempts[0]++;
            httpClient.b(request).f(this);
        }
    }
}
