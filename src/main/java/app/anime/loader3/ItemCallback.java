/*
 * Handles the reply to the home screen's first request. The body is read as JSON, one array is
 * taken from it, and one string field from each element is logged and passed to a
 * ShowResultRunnable on the UI thread. Failed transport attempts are resent up to the shared retry
 * limit. A non-success status, a JSON error or exhausted retries are only printed, so the loading
 * view stays visible.
 */
package app.anime.loader3;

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

public final class ItemCallback implements Callback
{
    public final HomeFragment fragment;
    public final int[] retries;
    public final u_2 client;
    public final w_2 request;

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String body = response.body().string();
                JSONObject json = new JSONObject(body);
                JSONArray items = json.getJSONArray(StringDecoder.decode(8836216492944947070L));
                int index = 0;
                while (index < items.length()) {
                    JSONObject item = items.getJSONObject(index);
                    String value = item.getString(StringDecoder.decode(8836216471470110590L));
                    Log.d(StringDecoder.decode(8836216437110372222L), String.valueOf(value));
                    // The check runs per element. Once the fragment is detached, the remaining
                    // values are logged but dropped. An array of three elements can queue three
                    // runnables, and each of them may start its own request.
                    if (this.fragment.getActivity() != null) {
                        this.fragment.getActivity().runOnUiThread(new ShowResultRunnable(this, value));
                    }
                    ++index;
                }
            } else {
                response.body().close();
            }
        }
        catch (IOException | JSONException ex) {
            ex.printStackTrace();
        }
    }

    public ItemCallback(HomeFragment homeFragment, int[] retries, u_2 httpClient, w_2 httpRequest) {
        this.fragment = homeFragment;
        this.retries = retries;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call, IOException ex) {
        ex.printStackTrace();
        // Retry up to three times
        if (this.retries[0] < 3) {
            this.retries[0] = this.retries[0] + 1;
            this.client.b(this.request).f(this);
        }
    }
}
