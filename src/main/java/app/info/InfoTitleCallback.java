/*
 * Fetches a JSON list for Info_Activity_KA and stores each entry's string into the activity's
 * baseUrl. It then posts ExecuteTasksRunnable once on the UI thread, when baseUrl holds its final
 * value. Transport failures send the same request again, sharing one counter capped at three
 * resends.
 */
package app.info;

import android.util.Log;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_KM.Activity.ExecuteTasksRunnable;
import com.dravinor.day.Server_KM.Activity.Info_Activity_KA;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoTitleCallback implements Callback {
    /**
     * Kept across resends because the same callback instance is passed again, while the creator's
     * array holds the count.
     */
    public final int[] retryCount;

    public final u_2 client;

    public final w_2 request;

    public final Info_Activity_KA activity;

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        final Info_Activity_KA activity = this.activity;
        try {
            if (httpResponse.isSuccessful()) {
                final JSONObject object = new JSONObject(httpResponse.body().string());
                final JSONArray infoArray = object.getJSONArray(StringDecoder.decode(8836750765401732990L));
                for (int i = 0; i < infoArray.length(); i++) {
                    final JSONObject infoData = infoArray.getJSONObject(i);
                    // Each entry overwrites baseUrl, so the last entry's value is the one left; one
                    // ExecuteTasksRunnable is posted after the loop.
                    activity.baseUrl = infoData.getString(StringDecoder.decode(8836750743926896510L));
                    Log.d(StringDecoder.decode(8836750718157092734L), activity.baseUrl);
                }
                // An empty array leaves baseUrl unchanged and posts nothing.
                if (infoArray.length() > 0) {
                    activity.runOnUiThread(new ExecuteTasksRunnable(this));
                }
            } else {
                // A non-success status closes the body and stops: baseUrl is untouched and no
                // retry follows.
                httpResponse.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        // retry the request up to three times
        final int infoListCount = retryCount[0];
        // For example, with the counter at 2, a failure sets it to 3 and sends the request again;
        // the next failure is only printed.
        if (infoListCount < 3) {
            retryCount[0] = infoListCount + 1;
            this.client.b(this.request).f(this);
        }
    }

    public InfoTitleCallback(Info_Activity_KA infoActivityKA, int[] retryCount, u_2 httpClient, w_2 httpRequest) {
        this.activity = infoActivityKA;
        this.retryCount = retryCount;
        this.client = httpClient;
        this.request = httpRequest;
    }
}
