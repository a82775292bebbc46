package app.server2;

import android.util.Log;

import com.dravinor.day.Server_XS.Activity.Info_Activity_Xs;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// Callback para carregar dados JSON
public final class InfoListCallback implements Callback {
    /**
     * Only a UI task reads this activity; the loaded value is written into activity.baseUrl before
     * that task is posted.
     */
    public final Info_Activity_Xs activity;
    /**
     * A single-element array, so the retry count is shared with the caller and persists across
     * re-enqueues of this same callback.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public InfoListCallback(Info_Activity_Xs activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // At most three retries after the first failure. After that the error is only printed and
        // nothing is shown to the user.
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String responseData =response.body().string();
                JSONObject jsonObject = new JSONObject(responseData);
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836331868651419518L));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    // Each entry overwrites activity.baseUrl, so the last entry's value remains.
                    activity.baseUrl = obj.getString(StringDecoder.decode(8836331847176583038L));
                    Log.d(StringDecoder.decode(8836331812816844670L), activity.baseUrl);
                }
                // One task is posted after the loop; an empty array posts nothing.
                if (jsonArray.length() > 0) {
                    activity.runOnUiThread(new InfoLoaderRunnable(this));
                }
            } else {
                response.close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
