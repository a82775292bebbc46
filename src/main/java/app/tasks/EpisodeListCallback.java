/*
 * Handles a JSON response whose array supplies the value stored in activity.searchQuery. If the
 * array has any entries, it then posts EpisodeLoadTask to fetch the episode page. A failed call is
 * passed again, with the same request and this callback, to the same client while retryCount[0] is
 * below three. After that, nothing further happens and no error view is shown.
 */
package app.tasks;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_GO.Activity.Episeod_Activity_GO;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeListCallback implements Callback {

    public final Episeod_Activity_GO activity;
    /**
     * Shared by every retry of this callback, so the limit counts all attempts together.
     */
    public final int[] retryCount;
    public final u_2 httpClient;
    public final w_2 request;

    /**
     * Constructs a new callback for fetching episode list from the server.
     */
    public EpisodeListCallback(Episeod_Activity_GO activity, int[] retryCount, u_2 httpClient, w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.httpClient = httpClient;
        this.request = request;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String body = response.body().string();
                JSONObject jsonObject = new JSONObject(body);
                JSONArray episodesArray = jsonObject.getJSONArray(StringDecoder.decode(8836905032037070718L));
                // Each entry overwrites searchQuery, so the last entry's value remains, and the
                // episode page is requested once, after the loop. An empty array requests nothing.
                for (int i = 0; i < episodesArray.length(); i++) {
                    JSONObject episode = episodesArray.getJSONObject(i);
                    activity.searchQuery = episode.getString(StringDecoder.decode(8836905010562234238L));
                    System.out.println(StringDecoder.decode(8836904963317593982L) + activity.searchQuery);
                }
                if (episodesArray.length() > 0) {
                    activity.runOnUiThread(new EpisodeLoadTask(this));
                }
            } else {
                // The body of an unsuccessful response is read and dropped. Nothing is posted, so
                // the episode page is not requested.
                response.body().string();
            }
        } catch (IOException | JSONException e) {
            // A body that isn't JSON, or that lacks the array key, is only printed, and
            // EpisodeLoadTask is not posted.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (retryCount[0] < 3) {
            retryCount[0]++;
            httpClient.b(request).f(this);
        }
    }
}
