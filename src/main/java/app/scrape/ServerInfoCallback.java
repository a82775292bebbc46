/*
 * Handles an OkHttp response for Server_Activity_MK. It parses a JSON object, takes the array
 * under a decoded key, and copies twenty-three strings from each entry into serverInfo1 to
 * serverInfo23. When the array has at least one entry, it posts a StartTask wrapping this callback
 * to the activity's UI thread. Transport failures resend the same stored request through the
 * stored client up to three times, counted in a one-element array that all attempts share. HTTP
 * error statuses and parse errors end the load without a retry.
 */
package app.scrape;

import android.util.Log;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class ServerInfoCallback implements Callback {
    public final Server_Activity_MK activity;
    /**
     * One-element failure counter. The same callback object is enqueued again on failure, so the
     * count carries over between attempts.
     */
    public final int[] retries;
    /**
     * The client and request are kept so onFailure can resend exactly the same call.
     */
    public final HttpClient client;
    public final HttpRequest request;

    @Override
    public final void onResponse(Call call, Response response) {
        Server_Activity_MK context = this.activity;
        try {
            if (response.isSuccessful()) {
                // string() buffers the whole body and closes it, so nothing else is needed on this
                // path.
                JSONObject jsonObject = new JSONObject(response.body().string());
                // A missing key or a non-array value throws JSONException here, before any field
                // is touched.
                JSONArray array = jsonObject.getJSONArray(StringDecoder.decode(8837088461500348286L));
                // Each entry overwrites the same fields, so after the loop the fields hold the last
                // entry's values, and one StartTask is posted. An empty array sets nothing and
                // posts nothing.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject entry = array.getJSONObject(i);
                    // getString throws JSONException on a missing key, which ends the whole loop.
                    // Fields assigned before that keep their new values, and no StartTask is
                    // posted.
                    context.serverInfo1 = entry.getString(StringDecoder.decode(8837088440025511806L));
                    context.serverInfo2 = entry.getString(StringDecoder.decode(8837088405665773438L));
                    context.serverInfo3 = entry.getString(StringDecoder.decode(8837088362716100478L));
                    context.serverInfo4 = entry.getString(StringDecoder.decode(8837088336946296702L));
                    context.serverInfo5 = entry.getString(StringDecoder.decode(8837088315471460222L));
                    context.serverInfo6 = entry.getString(StringDecoder.decode(8837088285406689150L));
                    context.serverInfo7 = entry.getString(StringDecoder.decode(8837088242457016190L));
                    context.serverInfo8 = entry.getString(StringDecoder.decode(8837088212392245118L));
                    context.serverInfo9 = entry.getString(StringDecoder.decode(8837088182327474046L));
                    context.serverInfo10 = entry.getString(StringDecoder.decode(8837088139377801086L));
                    context.serverInfo11 = entry.getString(StringDecoder.decode(8837088100723095422L));
                    context.serverInfo12 = entry.getString(StringDecoder.decode(8837088066363357054L));
                    context.serverInfo13 = entry.getString(StringDecoder.decode(8837088019118716798L));
                    context.serverInfo14 = entry.getString(StringDecoder.decode(8837087967579109246L));
                    context.serverInfo15 = entry.getString(StringDecoder.decode(8837087924629436286L));
                    context.serverInfo16 = entry.getString(StringDecoder.decode(8837087898859632510L));
                    context.serverInfo17 = entry.getString(StringDecoder.decode(8837087864499894142L));
                    context.serverInfo18 = entry.getString(StringDecoder.decode(8837087830140155774L));
                    context.serverInfo19 = entry.getString(StringDecoder.decode(8837087804370351998L));
                    context.serverInfo20 = entry.getString(StringDecoder.decode(8837087765715646334L));
                    context.serverInfo21 = entry.getString(StringDecoder.decode(8837087714176038782L));
                    context.serverInfo22 = entry.getString(StringDecoder.decode(8837087679816300414L));
                    context.serverInfo23 = entry.getString(StringDecoder.decode(8837087649751529342L));
                    // Only serverInfo1 to serverInfo20 are logged, with serverInfo20 first. Fields
                    // 21 to 23 are set but not logged.
                    Log.d(StringDecoder.decode(8837087623981725566L), context.serverInfo20);
                    Log.d(StringDecoder.decode(8837087550967281534L), context.serverInfo1);
                    Log.d(StringDecoder.decode(8837087495132706686L), context.serverInfo2);
                    Log.d(StringDecoder.decode(8837087430708197246L), context.serverInfo3);
                    Log.d(StringDecoder.decode(8837087383463556990L), context.serverInfo4);
                    Log.d(StringDecoder.decode(8837087340513884030L), context.serverInfo5);
                    Log.d(StringDecoder.decode(8837087288974276478L), context.serverInfo6);
                    Log.d(StringDecoder.decode(8837087224549767038L), context.serverInfo7);
                    Log.d(StringDecoder.decode(8837087173010159486L), context.serverInfo8);
                    Log.d(StringDecoder.decode(8837087121470551934L), context.serverInfo9);
                    Log.d(StringDecoder.decode(8837087057046042494L), context.serverInfo10);
                    Log.d(StringDecoder.decode(8837086996916500350L), context.serverInfo11);
                    Log.d(StringDecoder.decode(8837086941081925502L), context.serverInfo12);
                    Log.d(StringDecoder.decode(8837086872362448766L), context.serverInfo13);
                    Log.d(StringDecoder.decode(8837086799348004734L), context.serverInfo14);
                    Log.d(StringDecoder.decode(8837086734923495294L), context.serverInfo15);
                    Log.d(StringDecoder.decode(8837086687678855038L), context.serverInfo16);
                    Log.d(StringDecoder.decode(8837086631844280190L), context.serverInfo17);
                    Log.d(StringDecoder.decode(8837086597484541822L), context.serverInfo18);
                    Log.d(StringDecoder.decode(8837086550239901566L), context.serverInfo19);
                }
                if (array.length() > 0) {
                    // OkHttp runs onResponse on a background thread, so StartTask is posted to the
                    // UI thread. It is posted once however many entries there were.
                    context.runOnUiThread(new StartTask(this));
                }
            } else {
                // A non-success status closes the body to release the connection. It is not
                // retried, because only onFailure retries.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // Fields assigned before the exception keep their values, and no StartTask is posted.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // The first failure moves the counter from 0 to 1 and resends. The fourth failure finds 3
        // and stops, so there are at most four attempts.
        if (this.retries[0] < 3) {
            this.retries[0] = this.retries[0] + 1;
            this.client.newCall(this.request).enqueue(this);
        }
    }

    /**
     * The caller supplies the counter array, normally new int[]{0}, so each load starts with a
     * fresh count.
     */
    public ServerInfoCallback(Server_Activity_MK activity, int[] retries, HttpClient client, HttpRequest request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }
}
