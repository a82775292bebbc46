/*
 * Handles the reply to a request for server settings. On success it parses a JSON object and
 * copies twelve strings from each element of one array onto the activity, logging ten of them. It
 * then posts a ServerUrlLoader to the UI thread, which starts the next request. On failure the
 * same request is resent through client with this same callback until retryCount reaches three;
 * after that the progress bar is hidden and a toast is shown on the UI thread. retryCount is
 * shared by every attempt, so the limit counts across resends, not per call.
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
 * The four fields are set once. ServerUrlLoader reaches the activity that receives the parsed
 * values through its owner reference to this callback.
 */
public final class EpisodeInfoCallback implements Callback {

    public final Server_Activity_PM activity;
    /**
     * A one-element array, so the count can change behind a final field; each failure reads it and
     * bumps it.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public EpisodeInfoCallback(Server_Activity_PM activity, int[] retryCount,
                               cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Retry the request up to three times, then stop the bar and show the toast that
        // ErrorToastTask shows when ServerCallback's request fails.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            // Trace: counts 0, 1 and 2 each trigger a resend and become 1, 2 and 3. The fourth
            // failure sees 3 and falls through to the toast, so there are four attempts in all.
            client.b(request).f(this);
        } else {
            // OkHttp calls onFailure off the main thread, so the view changes are posted with
            // runOnUiThread.
            activity.runOnUiThread(() -> {
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, StringDecoder.decode(8836614589168646014L), Toast.LENGTH_LONG).show();
            });
        }

    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // When isSuccessful() is false the chain stops here and ServerUrlLoader is not posted.
            if (response.isSuccessful()) {
                // string() reads the whole body. A reply that is not a JSON object throws
                // JSONException, which is caught below with nothing posted.
                JSONObject serversJson = new JSONObject(response.body().string());
                JSONArray resultsArray = serversJson.getJSONArray(StringDecoder.decode(8836615388032563070L));

                // The last element wins for the activity fields, and ServerUrlLoader is posted
                // once after the loop, so only one follow-up request starts.
                for (int i = 0; i < resultsArray.length(); i++) {
                    JSONObject serverJson = resultsArray.getJSONObject(i);
                    // A missing key throws JSONException, which leaves earlier fields set and
                    // skips the follow-up request.
                    activity.domainOne = serverJson.getString(StringDecoder.decode(8836615366557726590L));
                    activity. domainTwo = serverJson.getString(StringDecoder.decode(8836615332197988222L));
                    activity. domainThree = serverJson.getString(StringDecoder.decode(8836615289248315262L));
                    activity. replacementHost = serverJson.getString(StringDecoder.decode(8836615263478511486L));
                    activity. domainFour = serverJson.getString(StringDecoder.decode(8836615242003675006L));
                    activity. pathOne = serverJson.getString(StringDecoder.decode(8836615211938903934L));
                    activity. pathTwo = serverJson.getString(StringDecoder.decode(8836615168989230974L));
                    activity. domainFive = serverJson.getString(StringDecoder.decode(8836615138924459902L));
                    activity. pathThree = serverJson.getString(StringDecoder.decode(8836615095974786942L));
                    activity.apiSuffix = serverJson.getString(StringDecoder.decode(8836615057320081278L));
                    activity. replacementPathTwo = serverJson.getString(StringDecoder.decode(8836615010075441022L));
                    activity. replacementPathOne = serverJson.getString(StringDecoder.decode(8836614980010669950L));


                    // Logging runs inside the loop, so each element's values are logged, not only
                    // the last element's.
                    Log.d(StringDecoder.decode(8836614945650931582L), activity.apiSuffix);
                    Log.d(StringDecoder.decode(8836614898406291326L), activity.domainOne);
                    Log.d(StringDecoder.decode(8836614864046552958L), activity.domainTwo);
                    Log.d(StringDecoder.decode(8836614821096879998L), activity.domainThree);
                    Log.d(StringDecoder.decode(8836614795327076222L), activity.replacementHost);
                    Log.d(StringDecoder.decode(8836614773852239742L), activity.domainFour);
                    Log.d(StringDecoder.decode(8836614743787468670L), activity.domainFive);
                    Log.d(StringDecoder.decode(8836614700837795710L), activity.pathTwo);
                    Log.d(StringDecoder.decode(8836614670773024638L), activity.pathOne);
                    Log.d(StringDecoder.decode(8836614627823351678L), activity.pathThree);


                }

                // An empty array sets no fields and posts nothing.
                if (resultsArray.length() > 0) {
                    activity.runOnUiThread(new ServerUrlLoader(this));
                }


            } else {
                // The unread body is closed here; on success string() has already consumed it.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // Errors are only printed. No resend or toast follows a parse failure or a read error,
            // unlike onFailure.
            e.printStackTrace();
        }
    }

}
