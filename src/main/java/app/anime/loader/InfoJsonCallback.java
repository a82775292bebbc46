/*
 * Fetches the base server address for the info screen. Each entry of a JSON array writes its value
 * to the activity's key field. If the array is non-empty, InfoLoadRunnable is posted to build and
 * load the full info URL. Network failures re-send the same request with this callback up to three
 * times, counting in a shared array.
 */
package app.anime.loader;

import android.util.Log;

import com.dravinor.day.Server_TO.Activity.Info_Activity_TO;
import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoJsonCallback implements Callback {
    public final Info_Activity_TO activity;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public InfoJsonCallback(Info_Activity_TO activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();

        int current = retryCount[0];
        // After the third retry nothing more happens: no UI update is posted, so the screen keeps
        // what it showed.
        if (current < 3) {
            current++;
            retryCount[0] = current;

            cg.w_2 req = request;
            cg.u_2 httpClient = client;
            httpClient.b(req).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The key written below is later put in front of the page path by InfoLoadRunnable.
        Info_Activity_TO act = activity;

        try {
            if (response.isSuccessful()) {
                String json = response.body().string();

                JSONObject jsonObject = new JSONObject(json);

                String arrayKey = StringDecoder.decode(8836473069996242814L);
                JSONArray itemsArray = jsonObject.getJSONArray(arrayKey);

                // Each entry overwrites storedKey, so the last entry's value remains.
                // InfoLoadRunnable is queued once after the loop; an empty array queues nothing.
                for (int i = 0; i < itemsArray.length(); i++) {
                    JSONObject itemObj = itemsArray.getJSONObject(i);

                    String valueKey = StringDecoder.decode(8836473048521406334L);
                    String value = itemObj.getString(valueKey);
                    act.key = value;

                    String logTag = StringDecoder.decode(8836473014161667966L);
                    Log.d(logTag, act.key);
                }
                if (itemsArray.length() > 0) {
                    InfoJsonCallback self = this;
                    act.runOnUiThread(new InfoLoadRunnable(self));
                }
            } else {
                // key stays unchanged and no load starts.
                response.body().close();
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
