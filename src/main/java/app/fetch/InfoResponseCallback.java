/*
 * Handles the HTTP response for Info_Activity_ZD. A successful body is read as a JSON object, one
 * array in it is walked, and for each element a string field is posted to the UI thread in a
 * ShowErrorLayout. On failure it resends the same request with this same callback. retryCount is
 * an array shared by reference, so every retry sees the same count.
 */
package app.fetch;

import com.dravinor.day.Server_ZD.Activity.Info_Activity_ZD;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoResponseCallback implements Callback {
    public final Info_Activity_ZD activity;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public InfoResponseCallback(final Info_Activity_ZD activity, final int[] retryCount, final cg.u_2 client, final cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, final Response response) {
        try {
            if (!response.isSuccessful()) {
                // The body is still read to the end and discarded; nothing is posted for a
                // non-success status.
                response.body().string();
                return;
            }
            final String bodyString = response.body().string();
            final JSONArray dataArray = new org.json.JSONObject(bodyString).getJSONArray(StringDecoder.decode(8836184276395259774L));
            for (int i = 0; i < dataArray.length(); i++) {
                final JSONObject obj = dataArray.getJSONObject(i);
                final String street = obj.getString(StringDecoder.decode(8836184254920423294L));
                // One ShowErrorLayout is posted per array element, so an array of three posts
                // three in order and an empty array posts none.
                activity.runOnUiThread(new ShowErrorLayout(this, street));
            }
        } catch (final IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, final IOException httpException) {
        httpException.printStackTrace();
        // Retry the same request up to three times
        if (retryCount[0] < 3) {
            // With the count starting at 0 this allows three retries, four attempts in all; after
            // the fourth failure nothing further happens.
            retryCount[0]++;
            client.b(request).f(this);
        }
    }
}
