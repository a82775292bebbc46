package app.server;

import android.util.Log;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies five string fields from each element of a JSON array into the activity and posts
 * StartRequestRunnable for each element.
 */
public final class ServerLinkTask implements cg.e {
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
    public void d(cg.y_2 response) {
        try {
            if (response.d()) {
                String body = response.u.x();
                JSONObject jsonObject = new JSONObject(body);
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836532190221072254L));
                // Each element overwrites all five fields. A posted task reads them when it runs,
                // so it may see a later element's values. An empty array posts nothing.
                for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                    JSONObject temp = jsonArray.getJSONObject(i2);
                    // getString throws JSONException on a missing key, which ends the loop. Fields
                    // already assigned keep their new values.
                    activity.fieldOne = temp.getString(StringDecoder.decode(8836532168746235774L));
                    activity.fieldTwo = temp.getString(StringDecoder.decode(8836532125796562814L));
                    activity.fieldThree = temp.getString(StringDecoder.decode(8836532082846889854L));
                    activity.fieldFour = temp.getString(StringDecoder.decode(8836532052782118782L));
                    activity.fieldFive = temp.getString(StringDecoder.decode(8836532009832445822L));
                    // Posted before the Log calls, so the runnable may start while these lines
                    // still run.
                    activity.runOnUiThread(new StartRequestRunnable(this));
                    Log.d(StringDecoder.decode(8836531966882772862L), activity.fieldFive);
                    Log.d(StringDecoder.decode(8836531923933099902L), activity.fieldOne);
                    Log.d(StringDecoder.decode(8836531880983426942L), activity.fieldTwo);
                    Log.d(StringDecoder.decode(8836531838033753982L), activity.fieldThree);
                }
            }
        }catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    // Retries up to three times.
    @Override public final void c(IOException ex) {
        ex.printStackTrace();
        // Once three retries are used up, nothing is posted.
        if (retries[0] < 3) { retries[0]++; client.b(request).f(this); }
    }
}
