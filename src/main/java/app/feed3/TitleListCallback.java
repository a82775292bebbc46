/*
 * Handles the first home request that HomeFragment hands off. For each item in the response's JSON
 * array the title is read, logged, and posted to the UI thread in its own TitleLoadRunnable, so
 * three titles start three runnables. Failures retry the same request until the counter reaches 3
 * and then stop with nothing shown.
 */
package app.feed3;

import android.util.Log;

import cg.u_2;
import cg.w_2;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class TitleListCallback implements Callback {
    public final HomeFragment home;
    public final int[] retryCount;
    public final u_2 client;
    public final w_2 request;

    public TitleListCallback(HomeFragment home, int[] retryCount, u_2 client, w_2 request) {
        this.home = home;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String jsonBody = response.body().string();
                JSONObject jsonObject = new JSONObject(jsonBody);
                JSONArray items = jsonObject.getJSONArray(StringDecoder.decode(8837163266945742718L));
                for (int j = 0; j < items.length(); j++) {
                    String title = items.getJSONObject(j).getString(StringDecoder.decode(8837163245470906238L));
                    Log.d(StringDecoder.decode(8837163202521233278L), title);
                    // Each runnable holds its own title, unlike HomeDataCallback's shared
                    // currentTitle; a detached fragment skips the post but the loop goes on.
                    if (home.getActivity() != null) {
                        home.getActivity().runOnUiThread(new TitleLoadRunnable(this, title));
                    }
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
