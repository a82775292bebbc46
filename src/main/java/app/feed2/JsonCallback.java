/*
 * Handles the reply to a HomeFragment request. On success it parses the body as a JSON object,
 * takes one array from it, reads one string from each element and posts a HomeRefreshRunnable
 * carrying that string to the activity's UI thread. A non-success reply only has its body closed.
 * IO and JSON errors are printed. On failure the same request is sent again with this callback,
 * counting attempts in a one-element array that every resend shares.
 */
package app.feed2;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class JsonCallback implements Callback {
    public final HomeFragment owner;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public JsonCallback(HomeFragment owner, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.owner = owner;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        androidx.fragment.app.Fragment context = owner;

        try {
            if (response.isSuccessful()) {
                String jsonString = response.body().string();
                // A missing array key throws JSONException, which drops the whole batch before
                // anything is posted.
                JSONArray episodesArray = new JSONObject(jsonString).getJSONArray(crypto.StringDecoder.decode(8836949291675055998L));

                for (int i = 0; i < episodesArray.length(); i++) {
                    // A missing key on any element throws and ends the loop, but runnables already
                    // posted for earlier elements still run.
                    String title = episodesArray.getJSONObject(i).getString(crypto.StringDecoder.decode(8836949270200219518L));
                    // When getActivity() returns null the title is skipped, not queued.
                    if (context.getActivity() != null) {
                        context.getActivity().runOnUiThread(new HomeRefreshRunnable(this, title));
                    }
                }
            } else {
                // The unread body is closed so the response resources are released; nothing is
                // posted to the UI.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException error) {
        error.printStackTrace();
        // retryCount is an array, so every resend through this same callback object updates one
        // counter. Starting from 0, counts 0, 1 and 2 each trigger a resend and 3 stops, so the
        // request runs at most four times.
        int[] retryCount = this.retryCount;
        int count = retryCount[0];
        // Retry the same request up to three times
        if (count < 3) {
            count++;
            retryCount[0] = count;
            client.b(request).f(this);
        }
    }
}
