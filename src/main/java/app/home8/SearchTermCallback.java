/*
 * Fetches the base URL for search requests: onResponse reads a JSON array from the reply, stores
 * each element's string in fragment.baseUrl and posts SearchRefreshRunnable to start the search
 * load. onFailure hands the stored request back to the stored client with this same callback until
 * retryCount[0] reaches 3.
 */
package app.home8;

import android.util.Log;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SearchTermCallback implements Callback {

    public SearchTermCallback(SearchDialogFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    public final SearchDialogFragment fragment;
    public final cg.u_2 client;
    public final int[] retryCount;
    public final cg.w_2 request;

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (!response.isSuccessful()) {
                // A non-successful status ends here with no retry and no refresh, so no search
                // load starts from this reply.
                response.close();
                return;
            }

            String json = response.body().string();

            JSONArray array = new JSONObject(json).getJSONArray(StringDecoder.decode(8837173995774048126L));

            // Each element overwrites baseUrl, so the last value remains, and one refresh is posted
            // after the loop. An empty array posts nothing.
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String jsonString = object.getString(StringDecoder.decode(8837173974299211646L));
                fragment.baseUrl = jsonString;

                Log.d(StringDecoder.decode(8837173948529407870L), fragment.baseUrl);
            }
            if (array.length() > 0 && fragment.getActivity() != null) {
                SearchRefreshRunnable searchRefresh = new SearchRefreshRunnable(this);
                fragment.getActivity().runOnUiThread(searchRefresh);
            }
        } catch (IOException | JSONException e) {
            // A missing key makes getJSONArray or getString throw JSONException; values stored
            // before it stay in baseUrl but no refresh is posted. Other runtime exceptions are not
            // caught here.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException error) {
        error.printStackTrace();
        int[] retryCount = this.retryCount;
        int currentRetry = retryCount[0];
        // Retry the same request up to three times.
        if (currentRetry < 3) {
            // The counter starts at 0 in SearchDialogFragment, so the fourth failure is the last,
            // and nothing is shown to the user afterwards.
            int nextRetry = currentRetry + 1;
            retryCount[0] = nextRetry;
            client.b(request).f(this);
        }
    }
}
