/*
 * Loads a JSON configuration for Server_Activity_XS over HTTP and hands control to the UI thread
 * once it is stored. The callback keeps the client and request it was started with, so on a
 * network failure it re-enqueues itself on a new call. It counts attempts in a one-element array
 * shared by reference. On a successful response it reads a named array and copies string fields of
 * its entries into the activity's serverConfig fields and serverMode, then logs them. It then
 * posts a TrustAllSslFetchTask, which reads those fields to start the next request.
 */
package app.server2;

import android.util.Log;

import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class JsonResponseCallback implements Callback {
    /**
     * A single-element array makes the attempt count a mutable value that survives each re-enqueue
     * of this same callback; the creator passes it in and can read it as it grows.
     */
    public final int[] retries;
    /**
     * Client and request are kept only so onFailure can build a new call for the identical
     * request.
     */
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final Server_Activity_XS activity;

    public JsonResponseCallback(Server_Activity_XS serverActivity, int[] retryCounter, cg.u_2 httpClient, cg.w_2 httpRequest) {
        this.activity = serverActivity;
        this.retries = retryCounter;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] retryCounter = this.retries;
        // Retry the same request up to three times
        if (retryCounter[0] < 3) {
            // The count goes 0 to 1 to 2 to 3 across failures; once it reads 3, the next failure
            // is only printed, so at most four attempts run and no callback on the activity
            // follows.
            retryCounter[0] = retryCounter[0] + 1;
            // enqueue is asynchronous, so this method returns at once, and the next outcome
            // arrives as a new onFailure or onResponse call on this same object.
            this.client.newCall(this.request).enqueue(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        // OkHttp calls this on a background thread, which is why the UI work is posted with
        // runOnUiThread below rather than done here.
        try {
            // isSuccessful holds only for 2xx status codes; other codes are closed and dropped
            // without a retry, since retries happen only in onFailure.
            if (httpResponse.isSuccessful()) {
                // string() reads the whole body into memory and closes it, so the body can't be
                // read again.
                String json = httpResponse.body().string();
                // The JSONObject constructor throws JSONException when the body is not a JSON
                // object, for example a top-level array or an HTML error page.
                JSONObject root = new JSONObject(json);

                // getJSONArray throws JSONException when the key is absent or not an array; the
                // catch below prints it and nothing is posted.
                JSONArray entries = root.getJSONArray(crypto.StringDecoder.decode(8836261761900246910L));
                // An empty array posts nothing. With several entries, each one overwrites the same
                // fields, the last entry's values win, and one task is posted after the loop.
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);

                    // getString throws when a key is missing. Fields assigned before the missing
                    // key keep their new values, later fields keep their old ones, and no task is
                    // posted.
                    this.activity.serverConfig1 = entry.getString(crypto.StringDecoder.decode(8836261740425410430L));
                    this.activity.serverConfig2 = entry.getString(crypto.StringDecoder.decode(8836261706065672062L));
                    this.activity.serverConfig3 = entry.getString(crypto.StringDecoder.decode(8836261663115999102L));
                    this.activity.serverConfig4 = entry.getString(crypto.StringDecoder.decode(8836261637346195326L));
                    this.activity.serverConfig5 = entry.getString(crypto.StringDecoder.decode(8836261615871358846L));
                    this.activity.serverConfig6 = entry.getString(crypto.StringDecoder.decode(8836261585806587774L));

                    this.activity.serverConfig7 = entry.getString(crypto.StringDecoder.decode(8836261542856914814L));
                    this.activity.serverConfig8 = entry.getString(crypto.StringDecoder.decode(8836261512792143742L));
                    this.activity.serverConfig9 = entry.getString(crypto.StringDecoder.decode(8836261482727372670L));
                    this.activity.serverConfig10 = entry.getString(crypto.StringDecoder.decode(8836261439777699710L));
                    this.activity.serverConfig11 = entry.getString(crypto.StringDecoder.decode(8836261401122994046L));
                    this.activity.serverConfig12 = entry.getString(crypto.StringDecoder.decode(8836261366763255678L));
                    this.activity.serverConfig13 = entry.getString(crypto.StringDecoder.decode(8836261319518615422L));
                    this.activity.serverConfig14 = entry.getString(crypto.StringDecoder.decode(8836261267979007870L));
                    this.activity.serverConfig15 = entry.getString(crypto.StringDecoder.decode(8836261225029334910L));
                    this.activity.serverConfig16 = entry.getString(crypto.StringDecoder.decode(8836261199259531134L));
                    this.activity.serverConfig17 = entry.getString(crypto.StringDecoder.decode(8836261164899792766L));
                    this.activity.serverConfig18 = entry.getString(crypto.StringDecoder.decode(8836261130540054398L));
                    this.activity.serverConfig19 = entry.getString(crypto.StringDecoder.decode(8836261104770250622L));
                    this.activity.serverConfig20 = entry.getString(crypto.StringDecoder.decode(8836261066115544958L));
                    this.activity.serverConfig21 = entry.getString(crypto.StringDecoder.decode(8836261014575937406L));
                    this.activity.serverConfig22 = entry.getString(crypto.StringDecoder.decode(8836260984511166334L));
                    this.activity.serverConfig23 = entry.getString(crypto.StringDecoder.decode(8836260945856460670L));
                    this.activity.serverConfig24 = entry.getString(crypto.StringDecoder.decode(8836260898611820414L));
                    this.activity.serverConfig25 = entry.getString(crypto.StringDecoder.decode(8836260851367180158L));
                    this.activity.serverConfig26 = entry.getString(crypto.StringDecoder.decode(8836260829892343678L));
                    this.activity.serverConfig27 = entry.getString(crypto.StringDecoder.decode(8836260786942670718L));

                    this.activity.serverConfig28 = entry.getString(crypto.StringDecoder.decode(8836260756877899646L));
                    this.activity.serverConfig29 = entry.getString(crypto.StringDecoder.decode(8836260731108095870L));

                    this.activity.serverConfig30 = entry.getString(crypto.StringDecoder.decode(8836260683863455614L));
                    this.activity.serverMode = entry.getString(crypto.StringDecoder.decode(8836260640913782654L));

                    // The logs repeat values just stored and change no state; serverConfig1 to
                    // serverConfig6 are logged twice under different decoded tags.
                    Log.d(crypto.StringDecoder.decode(8836260589374175102L), this.activity.serverConfig20);

                    Log.d(crypto.StringDecoder.decode(8836260516359731070L), this.activity.serverConfig1);
                    Log.d(crypto.StringDecoder.decode(8836260460525156222L), this.activity.serverConfig2);
                    Log.d(crypto.StringDecoder.decode(8836260396100646782L), this.activity.serverConfig3);
                    Log.d(crypto.StringDecoder.decode(8836260348856006526L), this.activity.serverConfig4);
                    Log.d(crypto.StringDecoder.decode(8836260305906333566L), this.activity.serverConfig5);
                    Log.d(crypto.StringDecoder.decode(8836260254366726014L), this.activity.serverConfig6);
                    Log.d(crypto.StringDecoder.decode(8836260189942216574L), this.activity.serverConfig7);
                    Log.d(crypto.StringDecoder.decode(8836260138402609022L), this.activity.serverConfig8);
                    Log.d(crypto.StringDecoder.decode(8836260086863001470L), this.activity.serverConfig9);
                    Log.d(crypto.StringDecoder.decode(8836260022438492030L), this.activity.serverConfig10);
                    Log.d(crypto.StringDecoder.decode(8836259962308949886L), this.activity.serverConfig11);
                    Log.d(crypto.StringDecoder.decode(8836259906474375038L), this.activity.serverConfig12);
                    Log.d(crypto.StringDecoder.decode(8836259837754898302L), this.activity.serverConfig13);
                    Log.d(crypto.StringDecoder.decode(8836259764740454270L), this.activity.serverConfig14);
                    Log.d(crypto.StringDecoder.decode(8836259700315944830L), this.activity.serverConfig15);
                    Log.d(crypto.StringDecoder.decode(8836259653071304574L), this.activity.serverConfig16);
                    Log.d(crypto.StringDecoder.decode(8836259597236729726L), this.activity.serverConfig17);
                    Log.d(crypto.StringDecoder.decode(8836259562876991358L), this.activity.serverConfig18);
                    Log.d(crypto.StringDecoder.decode(8836259515632351102L), this.activity.serverConfig19);

                    Log.d(crypto.StringDecoder.decode(8836259455502808958L), this.activity.serverConfig1);
                    Log.d(crypto.StringDecoder.decode(8836259399668234110L), this.activity.serverConfig2);
                    Log.d(crypto.StringDecoder.decode(8836259335243724670L), this.activity.serverConfig3);
                    Log.d(crypto.StringDecoder.decode(8836259287999084414L), this.activity.serverConfig4);
                    Log.d(crypto.StringDecoder.decode(8836259245049411454L), this.activity.serverConfig5);
                    Log.d(crypto.StringDecoder.decode(8836259193509803902L), this.activity.serverConfig6);


                }
                // This work runs on the UI thread because run() changes views. It reads the
                // activity fields set above.
                if (entries.length() > 0) {
                    // The task is built around this callback and reaches the activity through its
                    // activity field.
                    this.activity.runOnUiThread(new TrustAllSslFetchTask(this));
                }

            } else {
                // Closing releases the connection for a non-2xx response whose body is never read.
                httpResponse.close();
            }
        } catch (IOException | JSONException e) {
            // IOException here comes from reading the body and JSONException from parsing or a
            // missing key; both are only printed, and the activity keeps whatever fields were set
            // before the error.
            e.printStackTrace();
        }
    }
}
