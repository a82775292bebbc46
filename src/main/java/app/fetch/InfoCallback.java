/*
 * Handles the JSON response to an info request for Server_Activity_ZD on the OkHttp callback
 * thread. A successful body is parsed as an object, and each element of one array in it copies
 * thirty strings into the activity's info fields. StartRequestTask, built with this callback, is
 * then posted to the UI thread. A non-success status closes the body and stops there, and read or
 * parse errors are printed and also stop there. Network failures resend the same request through
 * the stored client up to three times, with the count kept in a shared one-element array.
 */
package app.fetch;

import android.util.Log;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;
import crypto.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InfoCallback implements Callback {
    public final Server_Activity_ZD activity;
    /**
     * A one-element array, so the count can be changed from inside the callback and is shared with
     * the creator that passed it in. Every resend reuses this same array.
     */
    public final int[] retryCount;
    /**
     * client and request are kept only so that onFailure can resend the identical request.
     */
    public final cg.u_2 client;
    public final cg.w_2 request;

    @Override
    public final void onResponse(Call call, Response response) {
        Server_Activity_ZD server_Activity_ZD = this.activity;
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body into memory and closes it, so the body cannot be
                // read again.
                String responsex = response.body().string();
                // The body must be a JSON object holding this array; otherwise JSONException is
                // thrown, printed below, and no task is posted.
                JSONArray jSONArray = (new JSONObject(responsex)).getJSONArray(StringDecoder.decode(8836173672121005950L));
                // Each element overwrites the same activity fields, so after the loop only the
                // last element's values remain. StartRequestTask is posted once after the loop,
                // and an empty array posts nothing.
                for (int i = 0; i < jSONArray.length(); i++) {
                    // getJSONObject throws JSONException when an element is not an object, which
                    // also ends the loop.
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    // getString throws JSONException when a key is missing. That ends the loop and
                    // skips StartRequestTask.
                    server_Activity_ZD.infoFirst = jSONObject.getString(StringDecoder.decode(8836173650646169470L));
                    server_Activity_ZD.infoSecond = jSONObject.getString(StringDecoder.decode(8836173616286431102L));
                    server_Activity_ZD.infoThird = jSONObject.getString(StringDecoder.decode(8836173573336758142L));
                    server_Activity_ZD.infoFourth = jSONObject.getString(StringDecoder.decode(8836173547566954366L));
                    server_Activity_ZD.infoFifth = jSONObject.getString(StringDecoder.decode(8836173526092117886L));
                    server_Activity_ZD.infoSixth = jSONObject.getString(StringDecoder.decode(8836173496027346814L));
                    server_Activity_ZD.infoSeventh = jSONObject.getString(StringDecoder.decode(8836173453077673854L));
                    server_Activity_ZD.infoEighth = jSONObject.getString(StringDecoder.decode(8836173423012902782L));
                    server_Activity_ZD.infoNinth = jSONObject.getString(StringDecoder.decode(8836173392948131710L));
                    server_Activity_ZD.infoTenth = jSONObject.getString(StringDecoder.decode(8836173349998458750L));
                    server_Activity_ZD.infoEleventh = jSONObject.getString(StringDecoder.decode(8836173311343753086L));
                    server_Activity_ZD.infoTwelfth = jSONObject.getString(StringDecoder.decode(8836173276984014718L));
                    server_Activity_ZD.infoThirteenth = jSONObject.getString(StringDecoder.decode(8836173225444407166L));
                    server_Activity_ZD.infoFourteenth = jSONObject.getString(StringDecoder.decode(8836173182494734206L));
                    server_Activity_ZD.infoFifteenth = jSONObject.getString(StringDecoder.decode(8836173148134995838L));
                    server_Activity_ZD.infoSixteenth = jSONObject.getString(StringDecoder.decode(8836173122365192062L));
                    server_Activity_ZD.infoSeventeenth = jSONObject.getString(StringDecoder.decode(8836173083710486398L));
                    server_Activity_ZD.infoEighteenth = jSONObject.getString(StringDecoder.decode(8836173032170878846L));
                    server_Activity_ZD.infoNineteenth = jSONObject.getString(StringDecoder.decode(8836173002106107774L));
                    server_Activity_ZD.infoTwentieth = jSONObject.getString(StringDecoder.decode(8836172963451402110L));
                    server_Activity_ZD.infoTwentyFirst = jSONObject.getString(StringDecoder.decode(8836172916206761854L));
                    server_Activity_ZD.infoTwentySecond = jSONObject.getString(StringDecoder.decode(8836172868962121598L));
                    server_Activity_ZD.infoTwentyThird = jSONObject.getString(StringDecoder.decode(8836172847487285118L));
                    server_Activity_ZD.infoTwentyFourth = jSONObject.getString(StringDecoder.decode(8836172804537612158L));
                    server_Activity_ZD.infoTwentyFifth = jSONObject.getString(StringDecoder.decode(8836172765882906494L));
                    server_Activity_ZD.infoTwentySixth = jSONObject.getString(StringDecoder.decode(8836172731523168126L));
                    server_Activity_ZD.infoTwentySeventh = jSONObject.getString(StringDecoder.decode(8836172701458397054L));
                    server_Activity_ZD.infoTwentyEighth = jSONObject.getString(StringDecoder.decode(8836172667098658686L));
                    server_Activity_ZD.infoTwentyNinth = jSONObject.getString(StringDecoder.decode(8836172641328854910L));
                    server_Activity_ZD.infoThirtieth = jSONObject.getString(StringDecoder.decode(8836172598379181950L));
                    // Nineteen of the thirty fields are logged, once per element, in a different
                    // order from the assignments.
                    Log.d(StringDecoder.decode(8836172572609378174L), server_Activity_ZD.infoThirtieth);
                    Log.d(StringDecoder.decode(8836172525364737918L), server_Activity_ZD.infoEighteenth);
                    Log.d(StringDecoder.decode(8836172473825130366L), server_Activity_ZD.infoFirst);
                    Log.d(StringDecoder.decode(8836172417990555518L), server_Activity_ZD.infoSecond);
                    Log.d(StringDecoder.decode(8836172353566046078L), server_Activity_ZD.infoThird);
                    Log.d(StringDecoder.decode(8836172306321405822L), server_Activity_ZD.infoFourth);
                    Log.d(StringDecoder.decode(8836172263371732862L), server_Activity_ZD.infoFifth);
                    Log.d(StringDecoder.decode(8836172211832125310L), server_Activity_ZD.infoSixth);
                    Log.d(StringDecoder.decode(8836172147407615870L), server_Activity_ZD.infoSeventh);
                    Log.d(StringDecoder.decode(8836172095868008318L), server_Activity_ZD.infoEighth);
                    Log.d(StringDecoder.decode(8836172044328400766L), server_Activity_ZD.infoNinth);
                    Log.d(StringDecoder.decode(8836171979903891326L), server_Activity_ZD.infoTenth);
                    Log.d(StringDecoder.decode(8836171919774349182L), server_Activity_ZD.infoEleventh);
                    Log.d(StringDecoder.decode(8836171863939774334L), server_Activity_ZD.infoTwelfth);
                    Log.d(StringDecoder.decode(8836171790925330302L), server_Activity_ZD.infoThirteenth);
                    Log.d(StringDecoder.decode(8836171726500820862L), server_Activity_ZD.infoTwentySeventh);
                    Log.d(StringDecoder.decode(8836171670666246014L), server_Activity_ZD.infoSixteenth);
                    Log.d(StringDecoder.decode(8836171610536703870L), server_Activity_ZD.infoTwentyEighth);
                    Log.d(StringDecoder.decode(8836171563292063614L), server_Activity_ZD.infoTwentyNinth);
                }
                // Posted once, only after every element's fields are set.
                if (jSONArray.length() > 0) {
                    server_Activity_ZD.runOnUiThread(new StartRequestTask(this));
                }
            } else {
                // Closing the body without reading it frees the response's resources. A
                // non-success status causes no retry and posts nothing.
                response.body().close();
            }
        } catch (IOException iOException) {
            // Only reading the body throws IOException, and that happens before the loop, so no
            // info field has been changed.
            iOException.printStackTrace();
        } catch (JSONException jSONException) {
            // A JSON error can come in the middle of the loop, so fields written by earlier
            // elements, or by the current one before the missing key, keep their new values.
            jSONException.printStackTrace();
        }
    }

    public InfoCallback(Server_Activity_ZD server_Activity_ZD, int[] arrayOfInt, cg.u_2 httpClient, cg.w_2 httpRequest) {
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
        // and resend, and a failure that sees 3 only prints. Nothing reaches the UI when retries
        // run out.
        int i = iArr[0];
        // Send the same request again, at most three times
        if (i < 3) {
            iArr[0] = i + 1;
            // Reusing this callback sends the resent request's result back through these same
            // methods and the same counter.
            this.client.newCall(this.request).enqueue(this);
        }
    }
}
