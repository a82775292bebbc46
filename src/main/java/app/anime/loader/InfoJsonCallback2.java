/*
 * Callback for the info page's JSON request. A successful body is parsed as an object and one
 * array is read from it. For each element, one string field goes to an ErrorPageRunnable posted on
 * the UI thread. On failure this same callback is passed back to client.b(request).f, and the
 * one-element retries array counts the attempts.
 */
package app.anime.loader;

import com.dravinor.day.Server_TO.Activity.Info_Activity_TO;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoJsonCallback2 implements Callback {
    public final Info_Activity_TO info;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    @Override
    public void onFailure(Call call, IOException ioException) {
        ioException.printStackTrace();
        // retries is an int[1], so every reuse of this callback shares one count. Starting from 0,
        // failures one to three increment it and pass this callback on again. The fourth failure
        // and any later one are only printed.
        if (retries[0] < 3) {
            retries[0] = retries[0] + 1;
            client.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                // body().string() reads the whole body once. A body that isn't an object, or a
                // missing key, throws JSONException, which is caught below, and then no runnable
                // is posted.
                JSONArray jsonArray = new JSONObject(httpResponse.body().string()).getJSONArray(StringDecoder.decode(8836471343419389822L));
                for (int i = 0; i < jsonArray.length(); i++) {
                    info.runOnUiThread(new ErrorPageRunnable(this,
                            jsonArray.getJSONObject(i).getString(StringDecoder.decode(8836471321944553342L))));
                }
            } else {
                // The body is closed unread so its resources are released. Nothing is posted in
                // this case.
                httpResponse.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public InfoJsonCallback2(Info_Activity_TO info, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.info = info;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }
}
