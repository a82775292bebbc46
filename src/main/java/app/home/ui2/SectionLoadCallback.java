/*
 * Handles the first home request. On success it reads an array from the JSON body and posts one
 * CheckResultRunnable per entry to the UI thread, carrying that entry's string value. On failure
 * it resubmits the same request with itself as the callback and counts attempts in a shared
 * one-slot array.
 */
package app.home.ui2;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SectionLoadCallback implements Callback {
    /**
     * Shared with the caller and kept across resubmissions, since the same instance is passed
     * again.
     */
    public final int[] retryCount;
    public final HomeFragment fragment;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public SectionLoadCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }
    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String body = response.body().string();
                JSONObject jsonObject = new JSONObject(body);
                JSONArray dataArray = jsonObject.getJSONArray(StringDecoder.decode(8836647896640026494L));
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject obj = dataArray.getJSONObject(i);
                    String urlValue = obj.getString(StringDecoder.decode(8836647875165190014L));
                    Log.d(StringDecoder.decode(8836647836510484350L), urlValue);
                    // An array of two entries posts two runnables, and each may start its own home
                    // data request.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new CheckResultRunnable(this, urlValue));
                    }
                }
            } else {
                // A non-success status is closed and not retried; only onFailure retries.
                response.close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        // Counts 0, 1 and 2 pass, so the request is resubmitted at most three times, four attempts
        // in all. At a count of 3 the failure is only logged.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.b(request).f(this);
        }
    }
}
