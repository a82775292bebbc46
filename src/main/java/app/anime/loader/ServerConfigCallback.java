/*
 * Receives the response to the config request, copies 38 string values from a JSON array into
 * fields of Server_Activity_TO, and then posts ConfigLoadTask on the UI thread to start the detail
 * request. On an I/O failure it re-enqueues the same request with itself as callback, so every
 * attempt shares one retry counter. Unsuccessful HTTP responses and parse errors end the chain
 * with no retry and no runnable posted.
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

public final class ServerConfigCallback implements Callback
{
    /**
     * One-element array holding the number of retries made so far; being an array, it can be
     * bumped through a final field, and the caller that passed it in sees the same count.
     */
    public final int[] retryCounter;
    /**
     * Client and request are kept so onFailure can issue the identical call again.
     */
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final Server_Activity_TO activity;

    public ServerConfigCallback(Server_Activity_TO activity, int[] retryCounter, cg.u_2 client, cg.w_2 request)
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
            // The counter goes 0, 1, 2, 3 across failures; once it is 3 the check 3 < 3 is false,
            // so there are at most four attempts in total and the last failure is only printed.
            retryCounter[0]++;
            // Re-enqueueing this same callback keeps the shared counter and lets a later success
            // reach onResponse.
            client.newCall(request).enqueue(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response)
    {
        try {
            // Only 2xx responses are parsed; other status codes fall to the else branch and never
            // trigger a retry, because onFailure runs only for I/O failures.
            if (response.isSuccessful()) {
                // string() reads the whole body into memory and closes it; an IOException here is
                // caught below.
                String responseData = response.body().string();
                // A missing or non-array top-level key throws JSONException here, before any field
                // is set, so the activity keeps its previous values.
                JSONArray jsonArray = new JSONObject(responseData).getJSONArray(StringDecoder.decode(8836453618089359230L));

                // Each element overwrites the same 38 fields, so the last element's values remain.
                // An empty array sets nothing and starts no detail fetch; otherwise one detail
                // fetch starts after the loop.
                for (int i=0; i<jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // A missing key throws JSONException and ends the loop. Fields assigned earlier
                    // keep their new values, and no ConfigLoadTask is posted.
                    activity.firstConfigEntry = jsonObject.getString(StringDecoder.decode(8836453596614522750L));
                    activity.secondConfigEntry = jsonObject.getString(StringDecoder.decode(8836453562254784382L));
                    activity.thirdConfigEntry = jsonObject.getString(StringDecoder.decode(8836453519305111422L));
                    activity.fourthConfigEntry = jsonObject.getString(StringDecoder.decode(8836453493535307646L));
                    activity.fifthConfigEntry = jsonObject.getString(StringDecoder.decode(8836453472060471166L));
                    activity.sixthConfigEntry = jsonObject.getString(StringDecoder.decode(8836453441995700094L));
                    activity.seventhConfigEntry = jsonObject.getString(StringDecoder.decode(8836453399046027134L));
                    activity.eighthConfigEntry = jsonObject.getString(StringDecoder.decode(8836453368981256062L));
                    activity.ninthConfigEntry = jsonObject.getString(StringDecoder.decode(8836453338916484990L));
                    activity.tenthConfigEntry = jsonObject.getString(StringDecoder.decode(8836453295966812030L));
                    activity.eleventhConfigEntry = jsonObject.getString(StringDecoder.decode(8836453257312106366L));
                    activity.twelfthConfigEntry = jsonObject.getString(StringDecoder.decode(8836453222952367998L));
                    activity.thirteenthConfigEntry = jsonObject.getString(StringDecoder.decode(8836453175707727742L));
                    activity.fourteenthConfigEntry = jsonObject.getString(StringDecoder.decode(8836453124168120190L));
                    activity.fifteenthConfigEntry = jsonObject.getString(StringDecoder.decode(8836453081218447230L));
                    activity.sixteenthConfigEntry = jsonObject.getString(StringDecoder.decode(8836453055448643454L));
                    activity.seventeenthConfigEntry = jsonObject.getString(StringDecoder.decode(8836453021088905086L));
                    activity.eighteenthConfigEntry = jsonObject.getString(StringDecoder.decode(8836452986729166718L));
                    activity.nineteenthConfigEntry = jsonObject.getString(StringDecoder.decode(8836452960959362942L));
                    activity.twentiethConfigEntry = jsonObject.getString(StringDecoder.decode(8836452922304657278L));
                    activity.twentyFirstConfigEntry = jsonObject.getString(StringDecoder.decode(8836452870765049726L));
                    activity.twentySecondConfigEntry = jsonObject.getString(StringDecoder.decode(8836452857880147838L));
                    activity.twentyThirdConfigEntry = jsonObject.getString(StringDecoder.decode(8836452823520409470L));
                    activity.twentyFourthConfigEntry = jsonObject.getString(StringDecoder.decode(8836452789160671102L));
                    activity.twentyFifthConfigEntry = jsonObject.getString(StringDecoder.decode(8836452759095900030L));
                    activity.twentySixthConfigEntry = jsonObject.getString(StringDecoder.decode(8836452720441194366L));
                    activity.twentySeventhConfigEntry = jsonObject.getString(StringDecoder.decode(8836452673196554110L));
                    activity.twentyEighthConfigEntry = jsonObject.getString(StringDecoder.decode(8836452625951913854L));
                    activity.twentyNinthConfigEntry = jsonObject.getString(StringDecoder.decode(8836452604477077374L));
                    activity.thirtiethConfigEntry = jsonObject.getString(StringDecoder.decode(8836452561527404414L));
                    activity.thirtyFirstConfigEntry = jsonObject.getString(StringDecoder.decode(8836452531462633342L));
                    activity.thirtySecondConfigEntry = jsonObject.getString(StringDecoder.decode(8836452492807927678L));
                    activity.thirtyThirdConfigEntry = jsonObject.getString(StringDecoder.decode(8836452458448189310L));
                    activity.thirtyFourthConfigEntry = jsonObject.getString(StringDecoder.decode(8836452411203549054L));
                    activity.thirtyFifthConfigEntry = jsonObject.getString(StringDecoder.decode(8836452372548843390L));
                    activity.thirtySixthConfigEntry = jsonObject.getString(StringDecoder.decode(8836452346779039614L));
                    activity.thirtySeventhConfigEntry = jsonObject.getString(StringDecoder.decode(8836452308124333950L));
                    activity.thirtyEighthConfigEntry = jsonObject.getString(StringDecoder.decode(8836452282354530174L));

                    // Debug logging of 20 of the 38 fields, repeated for each element; the logged
                    // values are the ones just assigned from the current element.
                    Log.d(StringDecoder.decode(8836452247994791806L), activity.twentiethConfigEntry);
                    Log.d(StringDecoder.decode(8836452174980347774L), activity.firstConfigEntry);
                    Log.d(StringDecoder.decode(8836452119145772926L), activity.secondConfigEntry);
                    Log.d(StringDecoder.decode(8836452054721263486L), activity.thirdConfigEntry);
                    Log.d(StringDecoder.decode(8836452007476623230L), activity.fourthConfigEntry);
                    Log.d(StringDecoder.decode(8836451964526950270L), activity.fifthConfigEntry);
                    Log.d(StringDecoder.decode(8836451912987342718L), activity.sixthConfigEntry);
                    Log.d(StringDecoder.decode(8836451848562833278L), activity.seventhConfigEntry);
                    Log.d(StringDecoder.decode(8836451797023225726L), activity.eighthConfigEntry);
                    Log.d(StringDecoder.decode(8836451745483618174L), activity.ninthConfigEntry);
                    Log.d(StringDecoder.decode(8836451681059108734L), activity.tenthConfigEntry);
                    Log.d(StringDecoder.decode(8836451620929566590L), activity.eleventhConfigEntry);
                    Log.d(StringDecoder.decode(8836451565094991742L), activity.twelfthConfigEntry);
                    Log.d(StringDecoder.decode(8836451496375515006L), activity.thirteenthConfigEntry);
                    Log.d(StringDecoder.decode(8836451423361070974L), activity.fourteenthConfigEntry);
                    Log.d(StringDecoder.decode(8836451358936561534L), activity.fifteenthConfigEntry);
                    Log.d(StringDecoder.decode(8836451311691921278L), activity.sixteenthConfigEntry);
                    Log.d(StringDecoder.decode(8836451255857346430L), activity.seventeenthConfigEntry);
                    Log.d(StringDecoder.decode(8836451221497608062L), activity.eighteenthConfigEntry);
                    Log.d(StringDecoder.decode(8836451174252967806L), activity.nineteenthConfigEntry);
                    Log.d(StringDecoder.decode(8836451114123425662L), activity.thirtySeventhConfigEntry);
                }
                // Checked after the loop, so only one ConfigLoadTask is posted however many
                // elements there were; runOnUiThread is used because OkHttp delivers enqueued
                // callbacks on a background thread.
                if (jsonArray.length() > 0) {
                    activity.runOnUiThread(new ConfigLoadTask(this));
                }
            } else {
                // Closing the unread body releases the connection; no field changes and no further
                // request starts.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // Read and parse errors are only printed, which leaves the chain stopped with whatever
            // fields were assigned before the throw.
            e.printStackTrace();
        }
    }
}
