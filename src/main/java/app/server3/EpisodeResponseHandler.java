/*
 * Handles the JSON response for an episode query. On success it reads one array from the root
 * object, stores each element's string field into the activity's rawDate and logs it, then posts
 * one EpisodeFetchTask to the UI thread. On a network failure it re-sends the same request through
 * the same client, sharing a retry counter. A non-success status only closes the body.
 */
package app.server3;

import android.util.Log;
import com.dravinor.day.Server_HD.Activity.Episeod_Activity_HD;
import crypto.StringDecoder;
import java.io.IOException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeResponseHandler implements Callback {

    public final Episeod_Activity_HD activity;
    /**
     * A one-element array, so increments made in onFailure are seen by every later attempt that
     * reuses this handler and by any other holder of the same array.
     */
    public final int[] counter;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public EpisodeResponseHandler(
            Episeod_Activity_HD activity,
            int[] counter,
            cg.u_2 client,
            cg.w_2 request
    ) {
        this.activity = activity;
        this.counter = counter;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException error) {

        error.printStackTrace();

        // Retry the request up to three times
        if (counter[0] < 3) {

            // If the counter starts at 0, failures raise it to 1, 2 and 3. The fourth failure
            // finds 3 and stops, so the request is sent at most four times in total.
            counter[0]++;

            client.b(request)
                    .f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {

        Episeod_Activity_HD act = activity;

        try {

            if (response.isSuccessful()) {

                String body =
                        response.body().string();

                JSONObject root =
                        new JSONObject(body);

                JSONArray episodesArray =
                        root.getJSONArray(
                                StringDecoder.decode(
                                        8836888947384547198L
                                )
                        );

                for (int i = 0;
                     i < episodesArray.length();
                     i++) {

                    JSONObject obj =
                            episodesArray.getJSONObject(i);

                    // Each pass overwrites rawDate, so after the loop it holds the last element's
                    // value.
                    act.rawDate =
                            obj.getString(
                                    StringDecoder.decode(
                                            8836888925909710718L
                                    )
                            );

                    Log.d(
                            StringDecoder.decode(
                                    8836888865780168574L
                            ),
                            act.rawDate
                    );

                }

                // One EpisodeFetchTask is posted after the loop. An empty array posts none.
                if (episodesArray.length() > 0) {
                    act.runOnUiThread(
                            new EpisodeFetchTask(this)
                    );
                }
            } else {
                response.body().close();
            }

        } catch (IOException | JSONException e) {

            // A missing array or field throws JSONException part-way and lands here, so no
            // EpisodeFetchTask is posted. Other exception types are not caught.
            e.printStackTrace();
        }
    }
}
