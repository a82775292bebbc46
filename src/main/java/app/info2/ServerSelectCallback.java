package app.info2;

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
 * Stores the language value from each array entry on the activity and starts the next stage on the
 * UI thread for each one.
 */
public final class ServerSelectCallback implements Callback {
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final int[] retries;
    public final Info_Activity_FO activity;

    public ServerSelectCallback(Info_Activity_FO activity, int[] retries, cg.u_2 client, cg.w_2 request) {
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
            Info_Activity_FO activity = this.activity;
            JSONObject json;
            if (response.isSuccessful()) {
                json = new JSONObject(response.body().string());
                JSONArray body = json.getJSONArray(
                        StringDecoder.decode(
                        8837044115963017086L));
                // Every entry overwrites activity.language, and one StartRequestRunnable is posted
                // after the loop with the language stored last. A missing key throws, which ends
                // the loop for all remaining entries.
                for (int i = 0; i < body.length(); i++) {
                    JSONObject currentObject = body.getJSONObject(i);
                    activity.language = currentObject.getString(StringDecoder.decode(8837044094488180606L));
                    System.out.println(StringDecoder.decode(8837044025768703870L) + activity.language);
                }
                if (body.length() > 0) {
                    activity.runOnUiThread(new StartRequestRunnable(this));
                }
            } else {
                response.close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
