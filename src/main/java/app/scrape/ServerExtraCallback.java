/*
 * Handles an OkHttp response for Server_Activity_MK. It reads a JSON array, copies twelve strings
 * from each entry into serverExtra1 to serverExtra12 and logs ten of them. When the array has
 * entries, it posts StartServerTaskRunnable to the activity's UI thread. A transport failure
 * re-enqueues the same stored request through the stored client, counted in a one-element array
 * that stays with this callback across attempts.
 */
package app.scrape;

import android.util.Log;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;
import com.dravinor.day.Server_EG.Activity.StartServerTaskRunnable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class ServerExtraCallback implements Callback {
    public final Server_Activity_MK activity;
    /**
     * One-element failure counter shared by every re-enqueue of this same callback object.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    @Override
    public final void onResponse(Call call, Response response) {
        Server_Activity_MK context = this.activity;
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body into memory and closes it.
                JSONObject jsonObject = new JSONObject(response.body().string());
                // A missing key or a non-array value throws here, so no field changes and no task
                // is posted.
                JSONArray array = jsonObject.getJSONArray(StringDecoder.decode(8837086490110359422L));
                // Every entry overwrites the same fields, which end with the last entry's values,
                // and one task is posted after the loop. An empty array posts nothing. A missing
                // key throws and stops the loop.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject entry = array.getJSONObject(i);
                    context.serverExtra1 = entry.getString(StringDecoder.decode(8837086468635522942L));
                    context.serverExtra2 = entry.getString(StringDecoder.decode(8837086434275784574L));
                    context.serverExtra3 = entry.getString(StringDecoder.decode(8837086391326111614L));
                    context.serverExtra4 = entry.getString(StringDecoder.decode(8837086365556307838L));
                    context.serverExtra5 = entry.getString(StringDecoder.decode(8837086344081471358L));
                    context.serverExtra6 = entry.getString(StringDecoder.decode(8837086314016700286L));
                    context.serverExtra7 = entry.getString(StringDecoder.decode(8837086271067027326L));
                    context.serverExtra8 = entry.getString(StringDecoder.decode(8837086241002256254L));
                    context.serverExtra9 = entry.getString(StringDecoder.decode(8837086198052583294L));
                    context.serverExtra10 = entry.getString(StringDecoder.decode(8837086159397877630L));
                    context.serverExtra11 = entry.getString(StringDecoder.decode(8837086125038139262L));
                    context.serverExtra12 = entry.getString(StringDecoder.decode(8837086094973368190L));
                    // serverExtra11 and serverExtra12 are set above but not logged.
                    Log.d(StringDecoder.decode(8837086060613629822L), context.serverExtra10);
                    Log.d(StringDecoder.decode(8837086026253891454L), context.serverExtra1);
                    Log.d(StringDecoder.decode(8837085991894153086L), context.serverExtra2);
                    Log.d(StringDecoder.decode(8837085948944480126L), context.serverExtra3);
                    Log.d(StringDecoder.decode(8837085923174676350L), context.serverExtra4);
                    Log.d(StringDecoder.decode(8837085901699839870L), context.serverExtra5);
                    Log.d(StringDecoder.decode(8837085871635068798L), context.serverExtra8);
                    Log.d(StringDecoder.decode(8837085828685395838L), context.serverExtra7);
                    Log.d(StringDecoder.decode(8837085798620624766L), context.serverExtra6);
                    Log.d(StringDecoder.decode(8837085755670951806L), context.serverExtra9);
                }
                if (array.length() > 0) {
                    // OkHttp calls onResponse off the main thread, so the follow-up work is posted
                    // to the activity's UI thread.
                    context.runOnUiThread(new StartServerTaskRunnable(this));
                }
            } else {
                // An HTTP error status only closes the body. It is not retried, since retries
                // happen only in onFailure.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // On an exception, fields set before it keep their values and no task is posted.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // With the counter at 0, 1 and 2 the request is sent again. At 3 it stops, for at most
        // four attempts.
        if (this.retries[0] < 3) {
            this.retries[0] = this.retries[0] + 1;
            this.client.newCall(this.request).enqueue(this);
        }
    }

    public ServerExtraCallback(Server_Activity_MK activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }
}
