package app.fetch;

import android.util.Log;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handles the config JSON request. Failed requests are retried up to three times, and the config
 * strings are copied into the activity's fields.
 */
public final class RetryJsonCallback implements Callback {
    public final Server_Activity_ZD activity;
    /**
     * The count is held in a one-element array so it can change through this final field. The
     * change is visible to whoever passed the array in.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public RetryJsonCallback(Server_Activity_ZD activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Starting from 0, at most three retries follow the first attempt, four tries in all.
        // After that the failure is only printed.
        if (retryCount[0] < 3) {
            retryCount[0] += 1;
            // Re-sends the same request with this same callback, so the counter carries across
            // attempts.
            client.b(request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Server_Activity_ZD activity2 = activity;
        try {
            // An unsuccessful response is neither retried nor parsed, and nothing is updated.
            if (response.isSuccessful()) {
                String responseData = response.body().string();
                // The body must be an object holding an array under the decoded key. Otherwise the
                // JSONException is caught below.
                JSONArray jSONArray = new JSONObject(responseData)
                        .getJSONArray(StringDecoder.decode(8836178044397713278L));
                // Every element overwrites all of the fields, so the last element's values remain.
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    // getString throws when a key is missing, which ends the loop. Fields assigned
                    // before that point keep their new values.
                    activity2.configValue1 = jSONObject.getString(StringDecoder.decode(8836178022922876798L));
                    activity2.configValue2 = jSONObject.getString(StringDecoder.decode(8836177979973203838L));
                    activity2.configValue3 = jSONObject.getString(StringDecoder.decode(8836177945613465470L));
                    activity2.configValue4 = jSONObject.getString(StringDecoder.decode(8836177902663792510L));
                    activity2.configValue5 = jSONObject.getString(StringDecoder.decode(8836177864009086846L));
                    activity2.configValue6 = jSONObject.getString(StringDecoder.decode(8836177833944315774L));
                    activity2.configValue7 = jSONObject.getString(StringDecoder.decode(8836177799584577406L));
                    activity2.configValue8 = jSONObject.getString(StringDecoder.decode(8836177748044969854L));
                    activity2.configValue9 = jSONObject.getString(StringDecoder.decode(8836177705095296894L));
                    activity2.configValue10 = jSONObject.getString(StringDecoder.decode(8836177649260722046L));
                    activity2.configValue11 = jSONObject.getString(StringDecoder.decode(8836177589131179902L));
                    activity2.configValue12 = jSONObject.getString(StringDecoder.decode(8836177554771441534L));
                    activity2.configValue13 = jSONObject.getString(StringDecoder.decode(8836177511821768574L));
                    activity2.configValue14 = jSONObject.getString(StringDecoder.decode(8836177460282161022L));
                    activity2.configValue15 = jSONObject.getString(StringDecoder.decode(8836177430217389950L));
                    // HtmlParseCallback looks for this marker in captured scripts before unpacking
                    // them.
                    activity2.scriptMarker = jSONObject.getString(StringDecoder.decode(8836177400152618878L));
                    activity2.configValue16 = jSONObject.getString(StringDecoder.decode(8836177361497913214L));
                    activity2.configValue17 = jSONObject.getString(StringDecoder.decode(8836177314253272958L));
                    activity2.configValue18 = jSONObject.getString(StringDecoder.decode(8836177275598567294L));
                    activity2.configValue19 = jSONObject.getString(StringDecoder.decode(8836177254123730814L));
                    activity2.configValue20 = jSONObject.getString(StringDecoder.decode(8836177228353927038L));
                    activity2.configValue21 = jSONObject.getString(StringDecoder.decode(8836177185404254078L));
                    activity2.configValue22 = jSONObject.getString(StringDecoder.decode(8836177129569679230L));
                    activity2.configValue23 = jSONObject.getString(StringDecoder.decode(8836177073735104382L));
                    activity2.configValue24 = jSONObject.getString(StringDecoder.decode(8836177022195496830L));
                    activity2.configValue25 = jSONObject.getString(StringDecoder.decode(8836176957770987390L));
                    activity2.configValue26 = jSONObject.getString(StringDecoder.decode(8836176897641445246L));
                    activity2.configValue27 = jSONObject.getString(StringDecoder.decode(8836176837511903102L));
                    activity2.configValue28 = jSONObject.getString(StringDecoder.decode(8836176785972295550L));
                    activity2.configValue29 = jSONObject.getString(StringDecoder.decode(8836176725842753406L));

                    Log.d(StringDecoder.decode(8836176670008178558L), activity2.configValue27);
                    Log.d(StringDecoder.decode(8836176614173603710L), activity2.configValue28);
                    Log.d(StringDecoder.decode(8836176549749094270L), activity2.configValue29);
                    Log.d(StringDecoder.decode(8836176489619552126L), activity2.configValue5);
                    Log.d(StringDecoder.decode(8836176459554781054L), activity2.configValue6);
                    Log.d(StringDecoder.decode(8836176425195042686L), activity2.configValue11);
                    Log.d(StringDecoder.decode(8836176390835304318L), activity2.configValue19);
                    Log.d(StringDecoder.decode(8836176365065500542L), activity2.configValue18);
                    Log.d(StringDecoder.decode(8836176343590664062L), activity2.configValue1);
                    Log.d(StringDecoder.decode(8836176300640991102L), activity2.scriptMarker);
                    Log.d(StringDecoder.decode(8836176266281252734L), activity2.configValue3);
                    Log.d(StringDecoder.decode(8836176223331579774L), activity2.configValue16);
                    Log.d(StringDecoder.decode(8836176176086939518L), activity2.configValue17);
                }
                // One request start is posted after the last element, so an empty array starts
                // none.
                if (jSONArray.length() > 0) {
                    activity2.runOnUiThread(new StartRequestRunnable(this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
