/*
 * Handles the detail request's response much as ServerConfigCallback handles the config one: it
 * retries I/O failures with a shared counter, reads a JSON array from a successful body, copies 31
 * strings per element into Server_Activity_TO detail fields, and posts InfoStartRunnable on the UI
 * thread once the array is non-empty. Non-2xx responses and parse failures stop the chain without
 * a retry.
 */
package app.anime.loader;

import crypto.StringDecoder;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerDetailCallback implements Callback
{
    /**
     * Shared one-slot retry count; the same array travels with every re-enqueued attempt.
     */
    public final int[] retryCounter;
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final Server_Activity_TO activity;

    public ServerDetailCallback(Server_Activity_TO activity, int[] retryCounter, cg.u_2 client, cg.w_2 request)
    {
        this.activity = activity;
        this.retryCounter = retryCounter;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e)
    {
        e.printStackTrace();
        // retry up to three times
        if (retryCounter[0] < 3) {
            // With the counter starting at 0 this allows three retries, four attempts in all; a
            // counter already at 3 means the failure is only printed.
            retryCounter[0]++;
            // Passing this callback again keeps the counter, client and request for the next
            // attempt.
            client.newCall(request).enqueue(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response)
    {
        try {
            if (response.isSuccessful()) {
                // Reads and closes the body; an IOException goes to the catch below.
                String responseData = response.body().string();
                // If the top-level key is missing, JSONException is thrown here, before any detail
                // field changes.
                JSONArray jsonArray = new JSONObject(responseData).getJSONArray(StringDecoder.decode(8836457784207636350L));

                // Each element writes the same 31 fields, so with several elements the last one
                // wins; an empty array changes nothing and posts nothing.
                for (int i=0; i<jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // getString throws JSONException when a key is absent. The loop then ends,
                    // fields set before that key keep their new values, and no runnable is posted.
                    activity.firstDetailEntry = jsonObject.getString(StringDecoder.decode(8836457762732799870L));
                    activity.secondDetailEntry = jsonObject.getString(StringDecoder.decode(8836457719783126910L));
                    activity.thirdDetailEntry = jsonObject.getString(StringDecoder.decode(8836457685423388542L));
                    activity.fourthDetailEntry = jsonObject.getString(StringDecoder.decode(8836457642473715582L));
                    activity.fifthDetailEntry = jsonObject.getString(StringDecoder.decode(8836457603819009918L));
                    activity.sixthDetailEntry = jsonObject.getString(StringDecoder.decode(8836457573754238846L));
                    activity.seventhDetailEntry = jsonObject.getString(StringDecoder.decode(8836457539394500478L));
                    activity.eighthDetailEntry = jsonObject.getString(StringDecoder.decode(8836457474969991038L));
                    activity.ninthDetailEntry = jsonObject.getString(StringDecoder.decode(8836457423430383486L));
                    activity.tenthDetailEntry = jsonObject.getString(StringDecoder.decode(8836457380480710526L));
                    activity.eleventhDetailEntry = jsonObject.getString(StringDecoder.decode(8836457337531037566L));
                    activity.twelfthDetailEntry = jsonObject.getString(StringDecoder.decode(8836457273106528126L));
                    activity.thirteenthDetailEntry = jsonObject.getString(StringDecoder.decode(8836457204387051390L));
                    activity.fourteenthDetailEntry = jsonObject.getString(StringDecoder.decode(8836457148552476542L));
                    activity.fifteenthDetailEntry = jsonObject.getString(StringDecoder.decode(8836457114192738174L));
                    // read but not stored
                    jsonObject.getString(StringDecoder.decode(8836457071243065214L));
                    // The unstored key above is still required: if it is absent, getString throws
                    // and this field and all later ones keep their old values.
                    activity.sixteenthDetailEntry = jsonObject.getString(StringDecoder.decode(8836457019703457662L));
                    activity.seventeenthDetailEntry = jsonObject.getString(StringDecoder.decode(8836456968163850110L));
                    activity.eighteenthDetailEntry = jsonObject.getString(StringDecoder.decode(8836456938099079038L));
                    activity.nineteenthDetailEntry = jsonObject.getString(StringDecoder.decode(8836456908034307966L));
                    activity.twentiethDetailEntry = jsonObject.getString(StringDecoder.decode(8836456865084635006L));
                    activity.twentyFirstDetailEntry = jsonObject.getString(StringDecoder.decode(8836456830724896638L));
                    activity.twentySecondDetailEntry = jsonObject.getString(StringDecoder.decode(8836456744825550718L));
                    activity.twentyThirdDetailEntry = jsonObject.getString(StringDecoder.decode(8836456663221172094L));
                    activity.twentyFourthDetailEntry = jsonObject.getString(StringDecoder.decode(8836456590206728062L));
                    activity.twentyFifthDetailEntry = jsonObject.getString(StringDecoder.decode(8836456517192284030L));
                    activity.twentySixthDetailEntry = jsonObject.getString(StringDecoder.decode(8836456444177839998L));
                    activity.twentySeventhDetailEntry = jsonObject.getString(StringDecoder.decode(8836456371163395966L));
                    activity.twentyEighthDetailEntry = jsonObject.getString(StringDecoder.decode(8836456293853984638L));
                    activity.twentyNinthDetailEntry = jsonObject.getString(StringDecoder.decode(8836456263789213566L));
                    activity.thirtiethDetailEntry = jsonObject.getString(StringDecoder.decode(8836456195069736830L));
                    activity.thirtyFirstDetailEntry = jsonObject.getString(StringDecoder.decode(8836456147825096574L));

                    // Debug logging of 12 of the 31 fields, done for every element.
                    Log.d(StringDecoder.decode(8836456083400587134L), activity.twentySeventhDetailEntry);
                    Log.d(StringDecoder.decode(8836456006091175806L), activity.twentySixthDetailEntry);
                    Log.d(StringDecoder.decode(8836455933076731774L), activity.twentyFifthDetailEntry);
                    Log.d(StringDecoder.decode(8836455860062287742L), activity.twentyFourthDetailEntry);
                    Log.d(StringDecoder.decode(8836455787047843710L), activity.twentyThirdDetailEntry);

                    Log.d(StringDecoder.decode(8836455714033399678L), activity.twentySecondDetailEntry);
                    Log.d(StringDecoder.decode(8836455632429021054L), activity.fifthDetailEntry);
                    Log.d(StringDecoder.decode(8836455602364249982L), activity.sixthDetailEntry);
                    Log.d(StringDecoder.decode(8836455568004511614L), activity.fourthDetailEntry);
                    Log.d(StringDecoder.decode(8836455529349805950L), activity.firstDetailEntry);
                    Log.d(StringDecoder.decode(8836455486400132990L), activity.thirdDetailEntry);
                    Log.d(StringDecoder.decode(8836455443450460030L), activity.secondDetailEntry);
                }
                // Tested after the loop, so InfoStartRunnable is posted once, on the UI thread,
                // and only when every element was read without a missing key.
                if (jsonArray.length() > 0) {
                    activity.runOnUiThread(new InfoStartRunnable(this));
                }
            } else {
                // Unsuccessful status: the body is closed unread and nothing is retried or posted.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // Read and parse errors are only printed; there is no retry from here.
            e.printStackTrace();
        }
    }
}
