/*
 * Handles the reply to a request whose JSON holds an array of objects, reading one string from
 * each entry. Each string is posted to the UI thread as a FetchRunnable. Failures are retried
 * through the shared retries array, using the same client, request and callback, as ConfigCallback
 * does.
 */
package app.anime;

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

public final class UrlCallback implements Callback {

    public final HomeFragment fragment;

    public final int[] retries;

    public final u_2 client;

    public final w_2 request;

    public UrlCallback(HomeFragment fragment, int[] retries, u_2 client, w_2 request) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();

        // The limit works as in ConfigCallback: the fourth failure in a row ends the attempts, and
        // nothing is shown on screen.
        if (retries[0] < 3) {
            retries[0] += 1;
            client.b(request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String responseData = response.body().string();

                JSONObject jsonObject = new JSONObject(responseData);

                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836558230607787902L));

                // Each entry starts its own chain. Three entries post three FetchRunnables, and
                // each that reaches its else branch starts a separate configuration request. The
                // ConfigCallback reply that arrives last then decides the fragment fields.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject urlObj = jsonArray.getJSONObject(i);

                    String url = urlObj.getString(StringDecoder.decode(8836558209132951422L));

                    Log.d(StringDecoder.decode(8836558166183278462L), url);

                    // Checked per entry, so if the fragment detaches partway through the loop, the
                    // remaining entries are dropped without notice.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new FetchRunnable(this, url));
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
