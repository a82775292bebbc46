package app.info2;

import android.util.Log;

import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Stores the base URL from each array entry in activity.shareText and posts a page load for it.
 */
public final class PageUrlCallback implements Callback {
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final Info_Activity_FO activity;

    public PageUrlCallback(Info_Activity_FO activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Resend the same request up to three times
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                Info_Activity_FO activity = this.activity;
                JSONObject jsonObject = new JSONObject(response.body().string());
                JSONArray jsonArray = jsonObject.getJSONArray(
                        StringDecoder.decode(
                                8837043901214652286L));

                // shareText is overwritten by every entry, and one LoadPageRunnable is posted after
                // the loop with the last value.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject currentObject = jsonArray.getJSONObject(i);
                    activity.shareText = currentObject.getString(StringDecoder.decode(8837043879739815806L));
                    Log.d(StringDecoder.decode(8837043832495175550L), activity.shareText);
                }
                if (jsonArray.length() > 0) {
                    this.activity.runOnUiThread(new LoadPageRunnable(this));
                }
            } else {
                response.close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
