package app.info.loader;

import android.util.Log;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_HO.Activity.Info_Activity_HO;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handles the info response. For each JSON array entry it stores a string in detailText1, then
 * posts InfoLoadTask once.
 */
public final class InfoCallback implements Callback {

    public final Info_Activity_HO activity;

    public final int[] retryCount;

    public final u_2 client;

    public final w_2 request;

    public InfoCallback(Info_Activity_HO activity, int[] retryCount, u_2 client, w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Retry the request up to three times
        if (this.retryCount[0] < 3) {
            this.retryCount[0] = this.retryCount[0] + 1;
            this.client.b(this.request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        Info_Activity_HO activity = this.activity;
        try {
            if (httpResponse.isSuccessful()) {
                String dataString = httpResponse.body().string();
                JSONArray dataArray = new JSONObject(dataString).getJSONArray(StringDecoder.decode(8836772540885923710L));
                // Each entry overwrites detailText1, so the last entry's value remains. One task is
                // posted after the loop; an empty array posts nothing.
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonObject = dataArray.getJSONObject(i);
                    activity.detailText1 = jsonObject.getString(StringDecoder.decode(8836772519411087230L));
                    Log.d(StringDecoder.decode(8836772485051348862L), activity.detailText1);
                }
                if (dataArray.length() > 0) {
                    InfoLoadTask loadTask = new InfoLoadTask(this);
                    InfoCallback.this.activity.runOnUiThread(loadTask);
                }
            } else {
                httpResponse.body().close();
            }
        } catch (IOException | JSONException e) {
            // A parse failure posts no task, and neither does an unsuccessful status.
            e.printStackTrace();
        }
    }
}
