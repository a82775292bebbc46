/*
 * Handles a JSON reply by copying the named array's elements into the activity's five string
 * fields, then posts StartRequestRunnable to the UI thread to act on them. Unsuccessful replies
 * are closed and dropped, and parse errors are only printed. Network failures re-send the same
 * request with this callback until the counter reaches 3; after that, a failure only prints its
 * trace.
 */
package app.server;

import android.util.Log;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerLinkTask implements Callback {
    public final Server_Activity_SR activity;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ServerLinkTask(Server_Activity_SR activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String body = response.body().string();
                JSONObject jsonObject = new JSONObject(body);
                // A missing key throws JSONException, which the catch below only prints, so no
                // task is posted.
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836532190221072254L));
                // Each element overwrites all five fields, so the last element's values remain, and
                // one task is posted after the loop. An empty array posts nothing.
                for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                    JSONObject temp = jsonArray.getJSONObject(i2);
                    // getString throws on a missing key and keeps the fields set so far. Example:
                    // with two elements where the second lacks the fifth key, fields one to four
                    // hold the second element's values, fieldFive keeps the first's, and no task
                    // is posted.
                    activity.fieldOne = temp.getString(StringDecoder.decode(8836532168746235774L));
                    activity.fieldTwo = temp.getString(StringDecoder.decode(8836532125796562814L));
                    activity.fieldThree = temp.getString(StringDecoder.decode(8836532082846889854L));
                    activity.fieldFour = temp.getString(StringDecoder.decode(8836532052782118782L));
                    activity.fieldFive = temp.getString(StringDecoder.decode(8836532009832445822L));
                    Log.d(StringDecoder.decode(8836531966882772862L), activity.fieldFive);
                    Log.d(StringDecoder.decode(8836531923933099902L), activity.fieldOne);
                    Log.d(StringDecoder.decode(8836531880983426942L), activity.fieldTwo);
                    Log.d(StringDecoder.decode(8836531838033753982L), activity.fieldThree);
                }
                if (jsonArray.length() > 0) {
                    activity.runOnUiThread(new StartRequestRunnable(this));
                }
            } else {
                response.body().close();
            }
        }catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    // Retries up to three times.
    @Override public final void onFailure(Call call, IOException ex) {
        ex.printStackTrace();
        if (retries[0] < 3) { retries[0]++; client.b(request).f(this); }
    }
}
