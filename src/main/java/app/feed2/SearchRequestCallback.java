/*
 * OkHttp callback for the SearchDialogFragment's first request. On success it reads one array from
 * the JSON reply and copies two strings from each element into the fragment's nextPageUrl and
 * imageUrl. If the array is not empty and the fragment still has an activity, it posts
 * ShowResultsRunnable so that fetchResults runs on the UI thread. On failure it sends the same
 * request again with itself, counting attempts in the shared one-element array.
 */
package app.feed2;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SearchRequestCallback implements Callback {
    public final SearchDialogFragment fragment;
    public final int[] retryCount;
    public final cg.u_2 call;
    public final cg.w_2 request;

    public SearchRequestCallback(SearchDialogFragment fragment, int[] retryCount, cg.u_2 call, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.call = call;
        this.request = request;
    }

    @Override
    public final void onResponse(Call httpCall, Response response) {
        SearchDialogFragment context = fragment;

        try {
            if (response.isSuccessful()) {
                String jsonString = response.body().string();
                // A missing key throws JSONException; like an IO error while reading the body, it
                // is only printed and no fetch starts.
                JSONArray episodesArray = new JSONObject(jsonString).getJSONArray(crypto.StringDecoder.decode(8836934620066772862L));

                // Every element overwrites the fields, so the last element's URL remains; one fetch
                // is posted after the loop.
                for (int i = 0; i < episodesArray.length(); i++) {
                    JSONObject episodeNode = episodesArray.getJSONObject(i);
                    // These fields are written on the callback thread and read later by
                    // fetchResults, which runs only after runOnUiThread posts it.
                    context.nextPageUrl = episodeNode.getString(crypto.StringDecoder.decode(8836934598591936382L));
                    context.imageUrl = episodeNode.getString(crypto.StringDecoder.decode(8836934564232198014L));
                    Log.d(crypto.StringDecoder.decode(8836934516987557758L), context.nextPageUrl);
                }
                // With an empty array nextPageUrl stays unset and no search fetch starts; a
                // detached fragment also skips the fetch.
                if (episodesArray.length() > 0 && context.getActivity() != null) {
                    context.getActivity().runOnUiThread(new ShowResultsRunnable(this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call httpCall, IOException error) {
        error.printStackTrace();
        int[] retryCount = this.retryCount;
        int count = retryCount[0];
        // Retry the same request up to three times
        if (count < 3) {
            // Starting from 0, the request is sent at most four times in total.
            ++count;
            retryCount[0] = count;
            call.b(request).f(this);
        }
    }
}
