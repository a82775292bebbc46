/*
 * Handles the first request sent by CategoryFragment. On success it reads a JSON array, stores
 * each item's title string into the fragment and posts one RequestPageTask to the UI thread. On a
 * network failure it re-sends the same request with itself as the callback.
 */
package app.home.ui2;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchResponseCallback implements Callback {
    public final CategoryFragment fragment;
    /**
     * Shared one-element counter that onFailure raises, so retries stop after three.
     */
    public final int[] retryCount;
    public final HttpClient httpClient;
    public final HttpRequest request;
    public SearchResponseCallback(CategoryFragment fragment, int[] retryCount, HttpClient httpClient, HttpRequest request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.httpClient = httpClient;
        this.request = request;
    }
    @Override
    public void onResponse( Call call, Response response) {
        try {
            // A non-successful response is only closed; it is not retried and no page is
            // requested.
            if (response.isSuccessful()) {				
				String body=response.body().string();
				JSONObject obj = new JSONObject(body);
				
                JSONArray itemsArray = obj.getJSONArray(StringDecoder.decode(8836640646735230846L));
                // Each item overwrites fragment.title, so the last item's title remains. One
                // requestPage is posted after the loop.
                for (int i = 0; i < itemsArray.length(); i++) {
                    JSONObject itemObj = itemsArray.getJSONObject(i);
                    fragment.title = itemObj.getString(StringDecoder.decode(8836640625260394366L));
					Log.d(StringDecoder.decode(8836640586605688702L), fragment.title);
	            }
                // A detached fragment has no activity to post to, so nothing is posted.
                if (itemsArray.length() > 0 && fragment.getActivity() != null)
                    fragment.getActivity().runOnUiThread(new RequestPageTask(this));
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
    
    @Override
     public void onFailure( Call call, IOException e) {
        e.printStackTrace();
        // Counts 0, 1 and 2 allow a retry, so one request gets at most four attempts before
        // failures are only logged.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            httpClient.newCall(request).enqueue(this);
        }
    }
}
