/*
 * Fetches the metadata that decides how the info screen continues. A successful JSON reply sets
 * activity.baseUrl and activity.type from an array and, when the array is not empty, posts
 * InfoSetupRunnable, which uses those two fields to choose and start the next request. A failure
 * passes this callback to client.b(request).f again while the shared retries counter is below 3
 * and then stops without any UI change. A non-successful reply is closed and a parse error only
 * logged, so in those cases setup never runs.
 */
package app.anime.info;

import android.util.Log;

import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoMetaCallback implements Callback {
    public final Info_Activity_CR activity;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public InfoMetaCallback(Info_Activity_CR activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        int[] iArr = this.retries;
        if (iArr[0] < 3) {
            iArr[0] = iArr[0] + 1;
            client.b(request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                JSONObject jSONObject = new JSONObject(httpResponse.body().string());
                JSONArray jSONArray = jSONObject.getJSONArray(ie.a_2.a(8837144622492710782L));

                // Every entry overwrites the same activity fields. The one setup posted after the
                // loop reads the last entry's values.
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    activity.baseUrl = jSONObject2.getString(ie.a_2.a(8837144601017874302L));
                    activity.type = jSONObject2.getString(ie.a_2.a(8837144566658135934L));
                    Log.d(ie.a_2.a(8837144515118528382L), activity.baseUrl);
                    Log.d(ie.a_2.a(8837144463578920830L), activity.type);
                }
                // The length check keeps an empty array from starting setup when this reply has
                // set neither baseUrl nor type.
                if (jSONArray.length() > 0) {
                    activity.runOnUiThread(new InfoSetupRunnable(this));
                }
            } else {
                httpResponse.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
