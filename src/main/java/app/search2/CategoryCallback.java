/*
 * Handles the category response that starts the home page load. On success it reads a JSON array
 * and posts one ShowResultRunnable per entry to the UI thread, carrying that entry's string. On a
 * read or parse error it shows the error layout. A transport failure resends the same request with
 * this same callback until the shared counter reaches three.
 */
package app.search2;

import android.util.Log;
import android.view.View;

import cg.u_2;
import cg.w_2;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CategoryCallback implements Callback {
    public final HomeFragment fragment;
    public final int[] retryCount;
    public final u_2 caller;
    public final w_2 request;

    public CategoryCallback(HomeFragment fragment, int[] retryCount, u_2 caller, w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.caller = caller;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // retryCount starts at 0 from HomeFragment, so failures at counts 0, 1 and 2 each resend.
        // The fourth failure is only printed, with no UI change, so the spinner keeps running.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            caller.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, final Response response) {
        HomeFragment fragment1 = fragment;
        try {
            if (response.isSuccessful()) {
                String responseData = response.body().string();
                JSONObject jsonObject = new JSONObject(responseData);
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836672674306357118L));
                // Each entry posts its own runnable, so an array with two entries can start two
                // AnimeListCallback loads. An empty array posts nothing and leaves the spinner
                // running.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject categoryObject = jsonArray.getJSONObject(i);
                    String categoryName = categoryObject.getString(StringDecoder.decode(8836672652831520638L));
                    Log.d(StringDecoder.decode(8836672618471782270L), String.valueOf(fragment1.names));
                    if (fragment1.getActivity() != null) {
                        fragment1.getActivity().runOnUiThread(new ShowResultRunnable(CategoryCallback.this, categoryName));
                    }
                }
            } else {
                // A non-successful status closes the body without retrying or changing the UI.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            // The spinner stops and the error layout shows, as the page's other error paths do.
            if (fragment1.getActivity() != null) {
                fragment1.getActivity().runOnUiThread(() -> {
                    fragment1.loadingSpinner.setVisibility(View.GONE);
                    fragment1.homeTextContainer.setVisibility(View.VISIBLE);
                });
            }
        }
    }
}
