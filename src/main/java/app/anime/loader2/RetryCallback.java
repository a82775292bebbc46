/*
 * Handles the response to a settings request. On success it parses the body as a JSON object,
 * reads an array under a key from StringDecoder, and copies string fields of each entry into the
 * activity's matchFilter fields, blockedHost and fallbackHost. When the array is non-empty it
 * posts RequestRunnable to the UI thread, which starts the next request. On a network failure it
 * resends the same request through the stored client with itself as callback, counting attempts in
 * the shared one-element array. Read and JSON errors are printed and stop the chain.
 */
package app.anime.loader2;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import crypto.StringDecoder;

import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RetryCallback implements Callback {
    /**
     * This is held so that onFailure can resend the stored request.
     */
    public final cg.u_2 client;

    /**
     * A one-element array keeps the count across the re-enqueued calls on this same callback. The
     * caller creates it.
     */
    public final int[] retryCount;
    public final cg.w_2 request;
    public final Server_Activity_MA activity;

    public RetryCallback(Server_Activity_MA activity, int[] retryCount, cg.u_2 httpClient, cg.w_2 httpRequest) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        IOException exception = e;
        exception.printStackTrace();
        int[] counter = this.retryCount;

        // retry the request up to three more times
        if (counter[0] < 3) {
            counter[0] = counter[0] + 1;
            this.client.newCall(this.request).enqueue(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Server_Activity_MA activity = this.activity;
        try {
            if (response.isSuccessful()) {
                String jsonString = response.body().string();
                JSONObject root = new JSONObject(jsonString);
                // getJSONArray throws JSONException when the key is missing or not an array, which
                // lands in the catch block.
                JSONArray entries = root.getJSONArray(StringDecoder.decode(8836714030546450302L));

                int length = entries.length();

                // Each entry overwrites the same fields, so the last entry's values remain. One
                // RequestRunnable is posted after the loop.
                for (int i = 0; i < length; i++) {
                    JSONObject entry = entries.getJSONObject(i);

                    // getString throws JSONException for a missing key. The remaining entries and
                    // the RequestRunnable post are then skipped.
                    activity.matchFilterF = entry.getString(StringDecoder.decode(8836714009071613822L));
                    activity.matchFilterE = entry.getString(StringDecoder.decode(8836713966121940862L));
                    activity.matchFilterD = entry.getString(StringDecoder.decode(8836713931762202494L));
                    activity.matchFilterG = entry.getString(StringDecoder.decode(8836713888812529534L));
                    activity.matchFilterH = entry.getString(StringDecoder.decode(8836713850157823870L));
                    activity.matchFilterI = entry.getString(StringDecoder.decode(8836713820093052798L));
                    activity.matchFilterC = entry.getString(StringDecoder.decode(8836713785733314430L));
                    activity.matchFilterB = entry.getString(StringDecoder.decode(8836713751373576062L));
                    activity.matchFilterL = entry.getString(StringDecoder.decode(8836713721308804990L));
                    activity.matchFilterN = entry.getString(StringDecoder.decode(8836713656884295550L));
                    activity.matchFilterM = entry.getString(StringDecoder.decode(8836713605344687998L));
                    activity.matchFilterO = entry.getString(StringDecoder.decode(8836713562395015038L));
                    activity.matchFilterP = entry.getString(StringDecoder.decode(8836713519445342078L));
                    activity.matchFilterQ = entry.getString(StringDecoder.decode(8836713463610767230L));
                    activity.matchFilterR = entry.getString(StringDecoder.decode(8836713412071159678L));
                    activity.matchFilterS = entry.getString(StringDecoder.decode(8836713347646650238L));
                    activity.matchFilterT = entry.getString(StringDecoder.decode(8836713278927173502L));
                    activity.matchFilterA = entry.getString(StringDecoder.decode(8836713227387565950L));
                    activity.blockedHost = entry.getString(StringDecoder.decode(8836713184437892990L));
                    activity.fallbackHost = entry.getString(StringDecoder.decode(8836713132898285438L));
                    Log.d(StringDecoder.decode(8836713072768743294L), activity.matchFilterH);
                    Log.d(StringDecoder.decode(8836713042703972222L), activity.matchFilterI);
                    Log.d(StringDecoder.decode(8836713008344233854L), activity.matchFilterG);
                    Log.d(StringDecoder.decode(8836712969689528190L), activity.matchFilterF);
                    Log.d(StringDecoder.decode(8836712926739855230L), activity.matchFilterD);
                    Log.d(StringDecoder.decode(8836712883790182270L), activity.matchFilterE);
                }
                // An empty array posts nothing, so no further request follows.
                if (length > 0) {
                    activity.runOnUiThread(new RequestRunnable(this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException exception) {
            exception.printStackTrace();
        }

    }
}
