/*
 * Loads the server screen's details from a JSON response into Server_Activity_TO fields such as
 * baseUrl, animeTitle, posterUrl and rating. It reads one array, fills ten fields per entry and
 * logs nine of them. When the array had entries it then posts AsyncTaskStarter on the UI thread.
 * Network failures re-send the same request with this callback up to three times, kept in a shared
 * one-element array; after that nothing is done.
 */
package app.anime.loader;

import android.util.Log;

import com.dravinor.day.Server_TO.Activity.AsyncTaskStarter;
import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;
import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerDetailsCallback implements Callback {
    public final Server_Activity_TO activity;
    /**
     * Holds the number of retries made so far, shared with whoever created this callback.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ServerDetailsCallback(Server_Activity_TO activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();

        int current = retryCount[0];
        // Re-sends while the count is below 3; from 0 that is three retries after the first
        // failure, four attempts in all.
        if (current < 3) {
            current++;
            retryCount[0] = current;

            cg.w_2 nextRequest = request;
            cg.u_2 nextClient = client;
            nextClient.b(nextRequest).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Fields are written into the activity before AsyncTaskStarter is posted, so the starter
        // sees this response's values.
        Server_Activity_TO act = activity;

        try {
            if (response.isSuccessful()) {
                String json = response.body().string();

                JSONObject jsonObject = new JSONObject(json);

                // The array is required; a missing key throws JSONException, so no field changes
                // and nothing is posted.
                JSONArray jsonArray = jsonObject.getJSONArray(
                        StringDecoder.decode(8836451066878785406L)
                );

                // Every entry writes the same activity fields, so the last entry's values remain,
                // and one AsyncTaskStarter is queued after the loop.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);

                    // Each getString throws if its key is missing. The fields already assigned for
                    // this entry stay changed, the rest keep old values, and AsyncTaskStarter is
                    // not posted.
                    act.baseUrl = item.getString(
                            StringDecoder.decode(8836451045403948926L)
                    );

                    act.animeTitle = item.getString(
                            StringDecoder.decode(8836451011044210558L)
                    );

                    act.posterUrl = item.getString(
                            StringDecoder.decode(8836450968094537598L)
                    );

                    act.animeId = item.getString(
                            StringDecoder.decode(8836450942324733822L)
                    );

                    act.description = item.getString(
                            StringDecoder.decode(8836450920849897342L)
                    );

                    act.releaseTime = item.getString(
                            StringDecoder.decode(8836450890785126270L)
                    );

                    act.category = item.getString(
                            StringDecoder.decode(8836450847835453310L)
                    );

                    act.releaseDate = item.getString(
                            StringDecoder.decode(8836450817770682238L)
                    );

                    act.rating = item.getString(
                            StringDecoder.decode(8836450774821009278L)
                    );

                    // storyExpanded is stored but, unlike the other nine fields, is not logged
                    // below.
                    act.storyExpanded = item.getString(
                            StringDecoder.decode(8836450736166303614L)
                    );

                    Log.d(
                            StringDecoder.decode(8836450701806565246L),
                            act.baseUrl
                    );

                    Log.d(
                            StringDecoder.decode(8836450667446826878L),
                            act.animeTitle
                    );

                    Log.d(
                            StringDecoder.decode(8836450624497153918L),
                            act.posterUrl
                    );

                    Log.d(
                            StringDecoder.decode(8836450598727350142L),
                            act.animeId
                    );

                    Log.d(
                            StringDecoder.decode(8836450577252513662L),
                            act.description
                    );

                    Log.d(
                            StringDecoder.decode(8836450547187742590L),
                            act.releaseDate
                    );

                    Log.d(
                            StringDecoder.decode(8836450504238069630L),
                            act.category
                    );

                    Log.d(
                            StringDecoder.decode(8836450474173298558L),
                            act.releaseTime
                    );

                    Log.d(
                            StringDecoder.decode(8836450431223625598L),
                            act.rating
                    );

                }
                // With an empty array no field is touched and nothing is posted.
                if (jsonArray.length() > 0) {
                    ServerDetailsCallback self = this;

                    act.runOnUiThread(
                            new AsyncTaskStarter(self)
                    );
                }
            } else {
                // A non-success status only closes the body; the activity keeps its earlier
                // values.
                response.body().close();
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
