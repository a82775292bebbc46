/*
 * Handles the section request that HomeFragment.initViews sends. A failed call is handed back to
 * the same client with this callback up to three times; after that, if the fragment is attached,
 * homeTextLayout replaces the spinner. A successful body is read as a JSON object holding an
 * array. One string from each entry is posted to the UI thread in its own SectionItemRunnable.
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

public final class SectionCallback implements Callback {

    public final HomeFragment owner;
    /**
     * Shared one-element counter. Re-sends reuse this callback object, so the count carries across
     * attempts.
     */
    public final int[] retryCount;
    public final cg.w_2 request;
    public final cg.u_2 httpClient;

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int attempts = this.retryCount[0];
        // After three re-sends homeTextLayout shows in place of the spinner, as
        // ErrorDisplayRunnable shows it, while the fragment has an activity.
        if (attempts < 3) {
            this.retryCount[0] = attempts + 1;
            this.httpClient
                    .b(this.request)
                    .f(this);
        } else if (this.owner.getActivity() != null) {
            this.owner.getActivity().runOnUiThread(() -> {
                this.owner.loadingSpinner.setVisibility(View.GONE);
                this.owner.homeTextLayout.setVisibility(View.VISIBLE);
            });
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        HomeFragment owner2 = this.owner;
        try {
            if (httpResponse.isSuccessful()) {
                JSONArray jsonArray = new JSONObject(httpResponse.body().string()).getJSONArray(StringDecoder.decode(8836586147895211902L));
                // One runnable per entry: a two-entry array posts two SectionItemRunnables, and
                // each one that passes its check sends its own category request.
                for (int index = 0; index < jsonArray.length(); index++) {
                    String string = jsonArray.getJSONObject(index).getString(StringDecoder.decode(8836586126420375422L));
                    Log.d(StringDecoder.decode(8836586096355604350L), String.valueOf(owner2.selectedTags));
                    if (owner2.getActivity() != null) {
                        owner2.getActivity().runOnUiThread(new SectionItemRunnable(this, string));
                    }
                }
            } else {
                // A non-successful status only closes the body; no error is shown and the spinner
                // stays.
                httpResponse.body().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e2) {
            // A missing key stops the loop, but runnables already posted for earlier entries still
            // run.
            e2.printStackTrace();
        }
    }

    public SectionCallback(HomeFragment owner, int[] retryCount, cg.u_2 httpClient, cg.w_2 httpRequest) {
        this.owner = owner;
        this.retryCount = retryCount;
        this.httpClient = httpClient;
        this.request = httpRequest;
    }

}
