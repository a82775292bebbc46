/*
 * Checks a JSON status list for Info_Activity_KA. Each entry's string is handed to an
 * ErrorLayoutRunnable on the UI thread, which may switch the screen to the error layout. Transport
 * failures send the same request again through the shared counter, up to three times.
 */
package app.info;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_KM.Activity.Info_Activity_KA;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoStatusCallback implements Callback {
    public final int[] retryCount;

    public final u_2 client;

    public final w_2 request;

    public final Info_Activity_KA activity;

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                final JSONObject object = new JSONObject(httpResponse.body().string());
                final JSONArray infoArray = object.getJSONArray(StringDecoder.decode(8836750649437615998L));
                for (int i = 0; i < infoArray.length(); i++) {
                    final JSONObject infoData = infoArray.getJSONObject(i);
                    final String info = infoData.getString(StringDecoder.decode(8836750627962779518L));
                    // One runnable is posted per entry, so several matching entries each set the
                    // same error layout again.
                    this.activity.runOnUiThread(new ErrorLayoutRunnable(this, info));
                }
            } else {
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
        // Starting from 0, the request is sent again at most three times; once the counter is at
        // 3, a failure is only printed.
        if (infoListCount < 3) {
            retryCount[0] = infoListCount + 1;
            this.client.b(this.request).f(this);
        }
    }

    public InfoStatusCallback(Info_Activity_KA infoActivityKA, int[] retryCount, u_2 httpClient, w_2 httpRequest) {
        this.activity = infoActivityKA;
        this.retryCount = retryCount;
        this.client = httpClient;
        this.request = httpRequest;
    }
}
