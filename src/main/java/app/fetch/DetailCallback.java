/*
 * Handles the response to a detail request as an OkHttp callback. A successful body is parsed as a
 * JSON object, and each element of one array in it writes its strings into fields of
 * Server_Activity_ZD on the network callback thread. Every element writes the same fields, so only
 * the last element's values survive. ReloadRunnable, given this callback, is run on the activity's
 * UI thread to act on those fields. Network failures resend the same request through the stored
 * client, with the retry count kept in a shared one-element array.
 */
package app.fetch;

import android.util.Log;

import com.dravinor.day.Server_ZD.Activity.ReloadRunnable;
import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;
import crypto.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one array from a JSON response and copies sixteen string fields of each element into the
 * activity. ReloadRunnable is posted once, after the last element.
 */
public final class DetailCallback implements Callback {
    public final Server_Activity_ZD activity;
    /**
     * A one-element array, so the count can be changed from inside the callback and is shared with
     * the creator that passed it in. It counts resends, not attempts.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    @Override
    public final void onResponse(Call call, Response response) {
        Server_Activity_ZD server_Activity_ZD = this.activity;
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it, so the body can be read only once.
                String responsex = response.body().string();
                // If the body is not a JSON object or lacks this array, JSONException is thrown;
                // the catch below only prints it, and no reload is posted.
                JSONArray jSONArray = (new JSONObject(responsex)).getJSONArray(StringDecoder.decode(8836169291254364030L));
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    // The value read here is not kept, but a missing key still throws, ending the
                    // loop before any field of this element is set.
                    jSONObject.getString(StringDecoder.decode(8836169269779527550L));
                    server_Activity_ZD.getClass();
                    // These fields are written on the OkHttp callback thread; ReloadRunnable runs
                    // later on the UI thread.
                    server_Activity_ZD.detailFirst = jSONObject.getString(StringDecoder.decode(8836169235419789182L));
                    server_Activity_ZD.detailSecond = jSONObject.getString(StringDecoder.decode(8836169192470116222L));
                    server_Activity_ZD.detailThird = jSONObject.getString(StringDecoder.decode(8836169166700312446L));
                    server_Activity_ZD.detailFourth = jSONObject.getString(StringDecoder.decode(8836169145225475966L));
                    server_Activity_ZD.detailFifth = jSONObject.getString(StringDecoder.decode(8836169115160704894L));
                    server_Activity_ZD.detailSixth = jSONObject.getString(StringDecoder.decode(8836169085095933822L));
                    server_Activity_ZD.detailSeventh = jSONObject.getString(StringDecoder.decode(8836169042146260862L));
                    server_Activity_ZD.detailEighth = jSONObject.getString(StringDecoder.decode(8836169007786522494L));
                    server_Activity_ZD.detailNinth = jSONObject.getString(StringDecoder.decode(8836168969131816830L));
                    server_Activity_ZD.detailTenth = jSONObject.getString(StringDecoder.decode(8836168934772078462L));
                    server_Activity_ZD.detailEleventh = jSONObject.getString(StringDecoder.decode(8836168900412340094L));
                    server_Activity_ZD.detailTwelfth = jSONObject.getString(StringDecoder.decode(8836168861757634430L));
                    server_Activity_ZD.detailThirteenth = jSONObject.getString(StringDecoder.decode(8836168827397896062L));
                    server_Activity_ZD.detailFourteenth = jSONObject.getString(StringDecoder.decode(8836168788743190398L));
                    server_Activity_ZD.detailFifteenth = jSONObject.getString(StringDecoder.decode(8836168750088484734L));
                    server_Activity_ZD.detailSixteenth = jSONObject.getString(StringDecoder.decode(8836168707138811774L));
                    // Seven of the sixteen fields just set are logged, once per element.
                    Log.d(StringDecoder.decode(8836168677074040702L), server_Activity_ZD.detailThird);
                    Log.d(StringDecoder.decode(8836168655599204222L), server_Activity_ZD.detailFourth);
                    Log.d(StringDecoder.decode(8836168625534433150L), server_Activity_ZD.detailFifth);
                    Log.d(StringDecoder.decode(8836168595469662078L), server_Activity_ZD.detailSixth);
                    Log.d(StringDecoder.decode(8836168552519989118L), server_Activity_ZD.detailEighth);
                    Log.d(StringDecoder.decode(8836168513865283454L), server_Activity_ZD.detailEleventh);
                    Log.d(StringDecoder.decode(8836168475210577790L), server_Activity_ZD.detailTwelfth);
                }
                // Posted once, only after every element's fields are set. An empty array posts
                // nothing.
                if (jSONArray.length() > 0) {
                    server_Activity_ZD.runOnUiThread(new ReloadRunnable(this));
                }
            } else {
                // Reading the body consumes and closes it. A non-success status then ends here,
                // with no retry and no reload.
                response.body().string();
            }
        } catch (IOException iOException) {
            // Only reading the body can throw IOException, and that happens before any field is
            // set.
            iOException.printStackTrace();
        } catch (JSONException jSONException) {
            // A JSON error can come in the middle of the loop; fields already written by earlier
            // elements, or by the current one before the missing key, keep their new values, and
            // nothing is posted.
            jSONException.printStackTrace();
        }
    }

    public DetailCallback(Server_Activity_ZD server_Activity_ZD, int[] arrayOfInt, cg.u_2 httpClient, cg.w_2 httpRequest) {
        this.activity = server_Activity_ZD;
        this.retryCount = arrayOfInt;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        int[] iArr = this.retryCount;
        // Example with the counter starting at 0: failures that see 0, 1 and 2 each store one more
        // and resend, and a failure that sees 3 only prints. Nothing is posted to the UI when
        // retries run out.
        int i = iArr[0];
        // Send the same request again, at most three times
        if (i < 3) {
            iArr[0] = i + 1;
            // Reusing this callback sends the retried result back through the same onResponse and
            // the same counter.
            this.client.newCall(this.request).enqueue(this);
        }
    }
}
