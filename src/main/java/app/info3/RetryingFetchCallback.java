/*
 * Fetches server statuses and hands each result element to the UI. onFailure counts failures in a
 * shared one-slot array and, below three, hands this same callback on through the client and
 * request fields. onResponse parses a JSON object holding an array and reads twenty-one status
 * strings from each element. It logs thirteen of them and posts one KeywordVisibilityUpdater per
 * element through the activity's runOnUiThread, so view changes never happen on the calling
 * thread.
 */
package app.info3;

import android.util.Log;

import com.dravinor.day.Server_FS.Activity.MainActivity;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class RetryingFetchCallback implements Callback {
    public final MainActivity activity;
    /**
     * A one-element array holds the count by reference, so every failure reported to this
     * callback, including those of repeated attempts, increments the same slot. Nothing shown
     * resets it on success.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public RetryingFetchCallback(MainActivity activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();
        // If the counter starts at 0, the first three failures raise it to 1, 2 and 3, each
        // passing the request on again. The fourth failure is only printed.
        if (this.retryCount[0] < 3) {
            retryCount[0]++;
            // This same callback is passed along, so a later failure or response comes back here
            // and shares the counter.
            client.b(request).f(this);
        }
    }

    @Override
    public final void onResponse(Call httpCall, Response httpResponse) {
        try {
            // Only a 2xx response is parsed. Any other status closes the body and does nothing
            // else, with no retry.
            if (httpResponse.isSuccessful()) {
                // string() reads the whole body and closes it, so only the non-success branch
                // needs an explicit close.
                String body = httpResponse.body().string();
                // The body must be a JSON object with an array under the decoded key. Otherwise
                // getJSONArray throws JSONException, which is caught below, and no layout changes.
                JSONArray jsonArray = new JSONObject(body).getJSONArray(StringDecoder.decode(8836966428594567038L));
                // An empty array posts nothing. With several elements, each posts its own updater;
                // they run in order and their hiding adds up.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Every key must be present in every element. A missing key makes getString
                    // throw JSONException, which ends the loop and skips later elements, while
                    // updaters already posted for earlier elements still run.
                    String faselStatus = jsonObject.getString(StringDecoder.decode(8836966407119730558L));
                    String secondServerStatus = jsonObject.getString(StringDecoder.decode(8836966381349926782L));
                    String xsanimeStatus = jsonObject.getString(StringDecoder.decode(8836966355580123006L));
                    String animeiatStatus = jsonObject.getString(StringDecoder.decode(8836966321220384638L));
                    String witanimeStatus = jsonObject.getString(StringDecoder.decode(8836966282565678974L));
                    String akwamStatus = jsonObject.getString(StringDecoder.decode(8836966243910973310L));
                    String cartoonStatus = jsonObject.getString(StringDecoder.decode(8836966218141169534L));
                    String animezidStatus = jsonObject.getString(StringDecoder.decode(8836966183781431166L));
                    String animetnStatus = jsonObject.getString(StringDecoder.decode(8836966145126725502L));
                    String stardimaStatus = jsonObject.getString(StringDecoder.decode(8836966115061954430L));
                    String topcinemaStatus = jsonObject.getString(StringDecoder.decode(8836966076407248766L));
                    String arabanimeStatus = jsonObject.getString(StringDecoder.decode(8836966046342477694L));
                    String egydeadStatus = jsonObject.getString(StringDecoder.decode(8836966003392804734L));
                    String oldcartoonStatus = jsonObject.getString(StringDecoder.decode(8836965969033066366L));
                    String anime3rbStatus = jsonObject.getString(StringDecoder.decode(8836965921788426110L));
                    String animedayStatus = jsonObject.getString(StringDecoder.decode(8836965883133720446L));
                    String animehqStatus = jsonObject.getString(StringDecoder.decode(8836965844479014782L));
                    String toanimeStatus = jsonObject.getString(StringDecoder.decode(8836965810119276414L));
                    String spacetoongoStatus = jsonObject.getString(StringDecoder.decode(8836965775759538046L));
                    String coolmanStatus = jsonObject.getString(StringDecoder.decode(8836965724219930494L));
                    String appsanimeStatus = jsonObject.getString(StringDecoder.decode(8836965689860192126L));
                    // Only thirteen statuses are logged; the other eight are read solely for the
                    // updater.
                    Log.d(StringDecoder.decode(8836965646910519166L), spacetoongoStatus);
                    Log.d(StringDecoder.decode(8836965595370911614L), toanimeStatus);
                    Log.d(StringDecoder.decode(8836965556716205950L), faselStatus);
                    Log.d(StringDecoder.decode(8836965530946402174L), animeiatStatus);
                    Log.d(StringDecoder.decode(8836965500881631102L), secondServerStatus);
                    Log.d(StringDecoder.decode(8836965462226925438L), witanimeStatus);
                    Log.d(StringDecoder.decode(8836965423572219774L), xsanimeStatus);
                    Log.d(StringDecoder.decode(8836965389212481406L), akwamStatus);
                    Log.d(StringDecoder.decode(8836965363442677630L), animezidStatus);
                    Log.d(StringDecoder.decode(8836965341967841150L), animetnStatus);
                    Log.d(StringDecoder.decode(8836965307608102782L), topcinemaStatus);
                    Log.d(StringDecoder.decode(8836965277543331710L), anime3rbStatus);
                    Log.d(StringDecoder.decode(8836965238888626046L), oldcartoonStatus);
                    // The values are passed in the updater's parameter order, which differs from
                    // the read order above.
                    this.activity.runOnUiThread(new KeywordVisibilityUpdater(this, animeiatStatus,
                            secondServerStatus, faselStatus, xsanimeStatus, witanimeStatus,
                            akwamStatus, cartoonStatus, animezidStatus, animetnStatus, stardimaStatus,
                            topcinemaStatus, arabanimeStatus, egydeadStatus, oldcartoonStatus,
                            anime3rbStatus, animedayStatus, animehqStatus, toanimeStatus,
                            spacetoongoStatus, coolmanStatus, appsanimeStatus));
                }
            } else {
                httpResponse.body().close();
            }
        } catch (IOException | JSONException e) {
            // IOException from reading the body and JSONException from parsing are only printed;
            // elements not yet reached post no updater.
            e.printStackTrace();
        }
    }
}
