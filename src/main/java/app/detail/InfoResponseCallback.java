/*
 * OkHttp callback that loads the settings the info activity needs before it requests its data. On
 * success, each element of the decoded array overwrites baseUrl, genreName, pathSuffix, extraPart
 * and extraPart2 and logs baseUrl. StartRequestTask is then posted when at least one element was
 * read. That task sends an InfoPostRequest to baseUrl plus extraPart, and the request reads
 * genreName and subtitle at send time. Connection failures resend the same request through the
 * stored client, counted in the shared one-element array.
 */
package app.detail;

import android.util.Log;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_PO.Activity.Info_Activity_PO;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoResponseCallback implements Callback {

    public final Info_Activity_PO activity;

    /**
     * Shared, mutable attempt count; resends reuse this callback, so the same array is read on
     * each failure.
     */
    public final int[] retries;
    public final u_2 client;

    public final w_2 request;

    @Override
    public final void onResponse(Call call, Response response) {
        Info_Activity_PO outer = this.activity;
        try {
            if (response.isSuccessful()) {
                String responseBody = response.body().string();
                JSONObject root = new JSONObject(responseBody);
                JSONArray results = root.getJSONArray(StringDecoder.decode(8836575049699719038L));
                for (int i = 0; i < results.length(); i++) {
                    JSONObject item = results.getJSONObject(i);
                    // Each result overwrites these fields, so the last result's values remain; one
                    // StartRequestTask is posted after the loop.
                    outer.baseUrl = item.getString(StringDecoder.decode(8836575028224882558L));
                    outer.genreName = item.getString(StringDecoder.decode(8836574985275209598L));
                    outer.pathSuffix = item.getString(StringDecoder.decode(8836574959505405822L));
                    outer.extraPart = item.getString(StringDecoder.decode(8836574925145667454L));
                    outer.extraPart2 = item.getString(StringDecoder.decode(8836574873606059902L));
                    Log.d(StringDecoder.decode(8836574817771485054L), outer.baseUrl);
                }
                // Without this check, an empty array would start the request with whatever baseUrl
                // and extraPart held before.
                if (results.length() > 0) {
                    outer.runOnUiThread(new StartRequestTask(this));
                }
            } else {
                // Closing the body releases the connection for responses that are not parsed.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public InfoResponseCallback(Info_Activity_PO po, int[] is, u_2 u_, w_2 w_) {
        this.activity = po;
        this.retries = is;
        this.client = u_;
        this.request = w_;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // retry the same request up to three times
        if (this.retries[0] < 3) {
            // A count starting at 0 allows resends at 0, 1 and 2 and then stops at 3.
            int attempt_count = this.retries[0];
            this.retries[0] = ++attempt_count;
            this.client.b(this.request).f(this);

        }
    }
}
