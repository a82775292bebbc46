/*
 * Handles the response to the category request that SectionItemRunnable sends. A failed call is
 * handed back to the same client with this callback up to three times, and after that
 * homeTextLayout replaces the spinner. A successful body is read as a JSON object whose array
 * entries fill the fragment's baseUrl, endpointUrl and imageUrl. HomeRefreshTask is then posted to
 * the UI thread, and the series, movies and all text views get click listeners that read those
 * fields.
 */
package app.home.ui3;

import android.util.Log;
import android.view.View;


import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CategoryCallback implements Callback {
    public final HomeFragment owner;
    /**
     * One-element array, so the count can change while the field stays final. The same callback
     * object is re-registered on each re-send, so all attempts share one counter that starts at
     * HomeFragment.RETRY_START.
     */
    public final int[] retryCount;
    public final cg.u_2 httpClient;
    public final cg.w_2 request;

    public CategoryCallback(HomeFragment owner, int[] retryCount, cg.u_2 httpClient, cg.w_2 request) {
        this.owner = owner;
        this.retryCount = retryCount;
        this.httpClient = httpClient;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Example: the counter goes 0, 1, 2, 3 over the first three failures; the fourth failure
        // reads 3 and takes the error branch.
        int attempts = this.retryCount[0];
        // After three re-sends homeTextLayout shows in place of the spinner, as in SectionCallback.
        if (attempts < 3) {
            this.retryCount[0] = attempts + 1;
            this.httpClient.b(this.request).f(this);
        } else if (this.owner.getActivity() != null) {
            this.owner.getActivity().runOnUiThread(() -> {
                this.owner.loadingSpinner.setVisibility(View.GONE);
                this.owner.homeTextLayout.setVisibility(View.VISIBLE);
            });
        }
    }

    @Override
    public void onResponse(Call call, Response httpResponse) {
        HomeFragment owner = this.owner;
        try {
            // body().string() reads the whole body. A non-successful status skips parsing and only
            // closes the body, and the spinner is left as it is.
            if (httpResponse.isSuccessful()) {
                JSONArray jobsArray =
                        new JSONObject(httpResponse.body().string())
                                .getJSONArray(StringDecoder.decode(8836586744895666046L));

                // Each entry overwrites the same three fields, so the last entry's values remain.
                // One HomeRefreshTask is posted after the loop; an empty array posts nothing.
                for (int index = 0; index < jobsArray.length(); index++) {
                    JSONObject jobObject = jobsArray.getJSONObject(index);
                    owner.baseUrl = jobObject.getString(StringDecoder.decode(8836586723420829566L));
                    owner.endpointUrl = jobObject.getString(StringDecoder.decode(8836586680471156606L));
                    owner.imageUrl = jobObject.getString(StringDecoder.decode(8836586641816450942L));

                    Log.d(StringDecoder.decode(8836586577391941502L), owner.baseUrl);
                    Log.d(StringDecoder.decode(8836586512967432062L), owner.endpointUrl);
                    Log.d(StringDecoder.decode(8836586448542922622L), owner.imageUrl);
                }
                // The same check also decides the click listeners, so an empty array leaves the
                // three text views without them.
                if (jobsArray.length() > 0) {
                    // safe refresh on main thread if attached
                    if (owner.getActivity() != null) {
                        owner.getActivity().runOnUiThread(new HomeRefreshTask(this));
                    }

                    // button listeners
                    owner.seriesText.setOnClickListener(new SeriesClickListener(this));
                    // The listeners read the fields at click time.
                    owner.moviesText.setOnClickListener(new MoviesClickListener(this));
                    owner.allText.setOnClickListener(new AllClickListener(this));
                }
            } else {
                httpResponse.body().close();
            }
        } catch (IOException ioError) {
            ioError.printStackTrace();
        } catch (JSONException e) {
            // Reached when the body is not a JSON object, lacks the array, or an entry lacks one
            // of the three keys. Fields written by earlier entries stay, and neither the refresh
            // task nor the listeners are set up.
            e.printStackTrace();
        }
    }
}
