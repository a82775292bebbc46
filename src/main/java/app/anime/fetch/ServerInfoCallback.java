/*
 * Handles the reply to a request for keyword settings. A successful JSON reply has one array, and
 * 24 strings from each element are copied onto the activity's keyword and host-filter fields, 20
 * of them also logged. After the loop an InfoRequestRunnable2 is posted to the UI thread with this
 * callback, so the next step can reach the same activity. Failures resend the same request with
 * this callback while the shared retryCount is below three; the last failure hides the progress
 * bar and shows a toast.
 */
package app.anime.fetch;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_PM.Activity.Server_Activity_PM;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The fields mirror EpisodeInfoCallback: activity receives every parsed value, while client and
 * request let onFailure resend the identical request.
 */
public final class ServerInfoCallback implements Callback {
    public final Server_Activity_PM activity;
    /**
     * A single-element array, so the count survives across resends through the final field; every
     * attempt shares it.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ServerInfoCallback(Server_Activity_PM activity, int[] retryCount,
                              cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    /**
     * Three retries means at most four attempts in all. If the last one also fails, the bar stops
     * and the toast shows, as in EpisodeInfoCallback.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Retry the request up to three times.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            // Passing this keeps the same retryCount, so the resend does not reset the counter.
            // Trace: with the count at 2, one more failure resends and sets 3; the next failure
            // shows the toast.
            client.b(request).f(this);
        } else {
            // Callback methods run off the main thread, so the bar and toast changes are posted.
            activity.runOnUiThread(() -> {
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, StringDecoder.decode(8836614589168646014L), Toast.LENGTH_LONG).show();
            });
        }

    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // When isSuccessful() is false the body is closed unread and nothing is posted, so the activity
            // fields keep their previous values.
            if (response.isSuccessful()) {
                // string() reads and closes the body. A reply that is not a JSON object throws
                // JSONException, which is caught below with nothing posted.
                JSONObject serversJson = new JSONObject(response.body().string());
                // getJSONArray throws if the key is missing or does not hold an array, which also
                // ends the method in the catch.
                JSONArray resultsArray = serversJson.getJSONArray(StringDecoder.decode(8836617406667192190L));

                // With two elements, the second element's 24 values replace the first's; only the
                // log output shows both.
                for (int i = 0; i < resultsArray.length(); i++) {
                    JSONObject serverJson = resultsArray.getJSONObject(i);
                    // getString throws JSONException on a missing key. Fields assigned before that
                    // point stay set, and the runnable is not posted.
                    activity.keywordEight = serverJson.getString(StringDecoder.decode(8836617385192355710L));
                    activity.keywordNine = serverJson.getString(StringDecoder.decode(8836617350832617342L));
                    activity.keywordTen = serverJson.getString(StringDecoder.decode(8836617307882944382L));
                    activity.keywordEleven = serverJson.getString(StringDecoder.decode(8836617282113140606L));
                    activity.keywordTwelve = serverJson.getString(StringDecoder.decode(8836617260638304126L));
                    activity.keywordThirteen = serverJson.getString(StringDecoder.decode(8836617230573533054L));
                    activity.keywordFourteen = serverJson.getString(StringDecoder.decode(8836617187623860094L));
                    activity.keywordFifteen = serverJson.getString(StringDecoder.decode(8836617157559089022L));
                    activity.keywordSixteen = serverJson.getString(StringDecoder.decode(8836617127494317950L));
                    activity.keywordSeventeen = serverJson.getString(StringDecoder.decode(8836617084544644990L));
                    activity.keywordEighteen = serverJson.getString(StringDecoder.decode(8836617045889939326L));
                    activity.keywordNineteen = serverJson.getString(StringDecoder.decode(8836617011530200958L));
                    activity.keywordTwenty = serverJson.getString(StringDecoder.decode(8836616964285560702L));
                    activity.keywordTwentyOne = serverJson.getString(StringDecoder.decode(8836616912745953150L));
                    activity.keywordTwentyTwo = serverJson.getString(StringDecoder.decode(8836616869796280190L));
                    activity.keywordTwentyThree = serverJson.getString(StringDecoder.decode(8836616844026476414L));
                    activity.keywordTwentyFour = serverJson.getString(StringDecoder.decode(8836616809666738046L));
                    activity.keywordTwentyFive = serverJson.getString(StringDecoder.decode(8836616775306999678L));
                    activity.keywordTwentySix = serverJson.getString(StringDecoder.decode(8836616749537195902L));
                    activity.keywordTwentySeven = serverJson.getString(StringDecoder.decode(8836616710882490238L));
                    // keywordOne to keywordThree and hostFilterFour are read after the numbered
                    // keywords. A missing key among the earlier ones therefore leaves these four
                    // unchanged.
                    activity.keywordOne = serverJson.getString(StringDecoder.decode(8836616659342882686L));
                    activity.keywordTwo = serverJson.getString(StringDecoder.decode(8836616624983144318L));
                    activity.keywordThree = serverJson.getString(StringDecoder.decode(8836616594918373246L));
                    activity.hostFilterFour = serverJson.getString(StringDecoder.decode(8836616556263667582L));

                    // Four of the copied fields are not logged: keywordOne to keywordThree and
                    // hostFilterFour.
                    Log.d(StringDecoder.decode(8836616521903929214L), activity.keywordTwentySeven);
                    Log.d(StringDecoder.decode(8836616448889485182L), activity.keywordEight);
                    Log.d(StringDecoder.decode(8836616393054910334L), activity.keywordNine);
                    Log.d(StringDecoder.decode(8836616328630400894L), activity.keywordTen);
                    Log.d(StringDecoder.decode(8836616281385760638L), activity.keywordEleven);
                    Log.d(StringDecoder.decode(8836616238436087678L), activity.keywordTwelve);
                    Log.d(StringDecoder.decode(8836616186896480126L), activity.keywordThirteen);
                    Log.d(StringDecoder.decode(8836616122471970686L), activity.keywordFourteen);
                    Log.d(StringDecoder.decode(8836616070932363134L), activity.keywordFifteen);
                    Log.d(StringDecoder.decode(8836616019392755582L), activity.keywordSixteen);
                    Log.d(StringDecoder.decode(8836615954968246142L), activity.keywordSeventeen);
                    Log.d(StringDecoder.decode(8836615894838703998L), activity.keywordEighteen);
                    Log.d(StringDecoder.decode(8836615839004129150L), activity.keywordNineteen);
                    Log.d(StringDecoder.decode(8836615770284652414L), activity.keywordTwenty);
                    Log.d(StringDecoder.decode(8836615697270208382L), activity.keywordTwentyOne);
                    Log.d(StringDecoder.decode(8836615632845698942L), activity.keywordTwentyTwo);
                    Log.d(StringDecoder.decode(8836615585601058686L), activity.keywordTwentyThree);
                    Log.d(StringDecoder.decode(8836615529766483838L), activity.keywordTwentyFour);
                    Log.d(StringDecoder.decode(8836615495406745470L), activity.keywordTwentyFive);
                    Log.d(StringDecoder.decode(8836615448162105214L), activity.keywordTwentySix);

                }

                // Posted once after the loop, so one follow-up request starts with the last
                // element's fields.
                if (resultsArray.length() > 0) {
                    activity.runOnUiThread(new InfoRequestRunnable2(this));
                }


            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // Read and parse errors are only printed, with no resend and no toast.
            e.printStackTrace();
        }
    }

}
