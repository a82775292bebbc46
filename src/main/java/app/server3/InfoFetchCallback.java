/*
 * Fetches a JSON list for the info screen, retrying after failures, then posts one ErrorLayoutTask
 * per entry to the UI thread. The response object holds an array under a decoded key, and each
 * element gives a string under a second decoded key. The retry count lives in a shared one-element
 * array, so each retry sees the updated value.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Info_Activity_HD;

import java.io.IOException;

import crypto.StringDecoder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoFetchCallback implements Callback {

    public final Info_Activity_HD infoActivity;

    /**
     * Shared counter; index 0 holds the number of retries already made.
     */
    public final int[] retryCount;

    public final cg.u_2 client;

    public final cg.w_2 request;

    public InfoFetchCallback(Info_Activity_HD infoActivity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.infoActivity = infoActivity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // If the request fails, retry up to three times
        int i = this.retryCount[0];
        // Counts 0, 1 and 2 each allow one more call and raise the count; at 3 nothing is sent, so
        // there are four attempts at most.
        if (i < 3) {
            retryCount[0] = i + 1;
            this.client.b(request).f(InfoFetchCallback.this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                // Parse the response body into a JSON object
                String string = response.body().string();
                String episodesKey = StringDecoder.decode(8836885992447047550L);
                JSONObject result = new JSONObject(string);
                // getJSONArray throws JSONException when the key is missing or not an array; the
                // catch prints it and nothing is posted.
                JSONArray episodes = result.getJSONArray(episodesKey);

                // Hand the value of each entry to the UI thread
                for (int i = 0; i < episodes.length(); i++) {
                    String linkKey = StringDecoder.decode(8836885970972211070L);
                    JSONObject episode = episodes.getJSONObject(i);
                    // An entry without the key throws here and ends the loop; tasks already posted
                    // still run.
                    String link = episode.getString(linkKey);
                    ErrorLayoutTask errorLayoutTask = new ErrorLayoutTask(InfoFetchCallback.this, link);
                    infoActivity.runOnUiThread(errorLayoutTask);
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
