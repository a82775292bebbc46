/*
 * Loads a JSON configuration array and copies named string fields of each entry onto the activity:
 * six replacement values, the six values they replace, a URL prefix and twelve further config
 * values. Once the array has been walked, a single RetryLoadTask on the UI thread starts the next
 * request, so the fields are filled before that request begins. Network failures resubmit the
 * stored request with this callback up to three times, and parse errors end the chain without a
 * follow-up.
 */
package app.server2;

import android.util.Log;

import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// Callbacks para carregar dados JSON
public final class ServerConfigCallback implements Callback {
    public final Server_Activity_XS activity;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ServerConfigCallback(Server_Activity_XS activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Starting from 0, the first three failures each resubmit; a fourth failure does nothing,
        // so the follow-up load never starts.
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String responseData =response.body().string();
                JSONObject jsonObject = new JSONObject(responseData);
                // getJSONArray throws when the top-level key is absent, which skips every
                // assignment as well as the follow-up task.
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836264085477554046L));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    // Fields are written from the network callback thread, one getString at a
                    // time. A missing key throws midway, leaving this entry's earlier fields
                    // assigned, later ones at their old values, and no RetryLoadTask posted. With
                    // two entries, the second one's values overwrite the first's.
                    activity.firstReplacement = obj.getString(StringDecoder.decode(8836264064002717566L));
                    activity.secondReplacement = obj.getString(StringDecoder.decode(8836264029642979198L));
                    activity.thirdReplacement = obj.getString(StringDecoder.decode(8836263986693306238L));
                    activity.fourthReplacement = obj.getString(StringDecoder.decode(8836263960923502462L));
                    activity.fifthReplacement = obj.getString(StringDecoder.decode(8836263939448665982L));
                    activity.sixthReplacement = obj.getString(StringDecoder.decode(8836263909383894910L));
                    activity.sixthReplaced = obj.getString(StringDecoder.decode(8836263866434221950L));
                    activity.fifthReplaced = obj.getString(StringDecoder.decode(8836263802009712510L));
                    activity.thirdReplaced = obj.getString(StringDecoder.decode(8836263750470104958L));
                    activity.fourthReplaced = obj.getString(StringDecoder.decode(8836263707520431998L));
                    activity.firstReplaced = obj.getString(StringDecoder.decode(8836263664570759038L));
                    activity.secondReplaced = obj.getString(StringDecoder.decode(8836263608736184190L));
                    activity.firstConfigValue = obj.getString(StringDecoder.decode(8836263544311674750L));
                    // urlPrefix is the value ShowUrlTask puts in front of each URL that
                    // ServerListCallback's regex branch extracts.
                    activity.urlPrefix = obj.getString(StringDecoder.decode(8836263522836838270L));
                    activity.secondConfigValue = obj.getString(StringDecoder.decode(8836263488477099902L));
                    activity.thirdConfigValue = obj.getString(StringDecoder.decode(8836263445527426942L));
                    activity.fourthConfigValue = obj.getString(StringDecoder.decode(8836263411167688574L));
                    activity.fifthConfigValue = obj.getString(StringDecoder.decode(8836263368218015614L));
                    activity.sixthConfigValue = obj.getString(StringDecoder.decode(8836263329563309950L));
                    activity.seventhConfigValue = obj.getString(StringDecoder.decode(8836263299498538878L));
                    activity.eighthConfigValue = obj.getString(StringDecoder.decode(8836263265138800510L));
                    activity.ninthConfigValue = obj.getString(StringDecoder.decode(8836263230779062142L));
                    obj.getString(StringDecoder.decode(8836263187829389182L));
                    activity.tenthConfigValue = obj.getString(StringDecoder.decode(8836263136289781630L));
                    activity.eleventhConfigValue = obj.getString(StringDecoder.decode(8836263084750174078L));
                    activity.twelfthConfigValue = obj.getString(StringDecoder.decode(8836263054685403006L));


                    // Only the six replacement values are logged; these are the values
                    // ServerListCallback substitutes into each decoded player string.
                    Log.d(StringDecoder.decode(8836263024620631934L), activity.firstReplacement);
                    Log.d(StringDecoder.decode(8836262990260893566L), activity.secondReplacement);
                    Log.d(StringDecoder.decode(8836262947311220606L), activity.thirdReplacement);
                    Log.d(StringDecoder.decode(8836262921541416830L), activity.fourthReplacement);
                    Log.d(StringDecoder.decode(8836262900066580350L), activity.fifthReplacement);
                    Log.d(StringDecoder.decode(8836262870001809278L), activity.sixthReplacement);
                }
                // Posted once after every entry's fields are assigned, so one load starts with the
                // last entry's values. ServerListCallback reads these values for its replacements
                // and key checks.
                if (jsonArray.length() > 0) {
                    activity.runOnUiThread(new RetryLoadTask(this));
                }

            } else {
                // The unsuccessful path closes the response and posts nothing, so the chain stops
                // here.
                response.close();
            }
        } catch (IOException | JSONException e) {
            // Unlike network failures, read and JSON errors are not retried, and the activity
            // keeps whatever fields were assigned before the error.
            e.printStackTrace();
        }
    }
}
