package app.info2;

import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads one body string from each entry of a JSON array response and posts one layout check per
 * entry to the UI thread.
 */
public final class ErrorScanCallback implements Callback {
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final Info_Activity_FO activity;

    public ErrorScanCallback(Info_Activity_FO activity, int[] retries, cg.u_2 client, cg.w_2 request) {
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
                JSONObject json = new JSONObject(response.body().string());
                JSONArray body2Array = json.getJSONArray(StringDecoder.decode(8837044249107003262L));
                for (int j = 0; j < body2Array.length(); j++) {
                    JSONObject currentObject = body2Array.getJSONObject(j);
                    String body = currentObject.getString(StringDecoder.decode(8837044227632166782L));
                    // A null activity skips the post, but the remaining entries are still read.
                    if (activity != null) {
                        activity.runOnUiThread(new ErrorLayoutRunnable(this, body));
                    }
                }
            } else {
                response.close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
