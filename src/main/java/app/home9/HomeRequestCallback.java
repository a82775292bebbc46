/*
 * OkHttp callback that retries a failed call and, on success, reads a JSON array from the body. It
 * stores each entry's category string in the fragment and wires the series, movie and all buttons
 * to list screens. After the loop it posts RandomRequestRunnable to the UI thread, which sends the
 * banner request for the resulting category. The attempts array is shared by reference, so every
 * re-enqueue of this same callback counts against one budget.
 */
package app.home9;

import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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

public final class HomeRequestCallback implements Callback {
    public final HomeFragment fragment;

    /**
     * A single-element counter held by reference, so retries across re-enqueues of this callback
     * share one count.
     */
    public final int[] attempts;
    public final HttpClient client;
    public final HttpRequest request;

    public HomeRequestCallback(HomeFragment fragment, int[] attempts,
                               HttpClient client,
                               HttpRequest request) {
        this.fragment = fragment;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        int[] local = this.attempts;
        // If the counter starts at 0, the call is re-sent when it reads 0, 1 and 2, for up to four
        // tries in all. After that, failures are only logged.
        if (local[0] < 3) {
            local[0] += 1;
            this.client.newCall(request).enqueue(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        HomeFragment homeFragment = this.fragment;

        try {
            if (response.isSuccessful()) {
                // OkHttp's ResponseBody.string() reads and closes the body, so only the
                // unsuccessful branch needs an explicit close.
                String responseValue = response.body().string();
                JSONObject jsonObject = new JSONObject(responseValue);
                JSONArray contentJsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836199798407067518L));

                int index = 0;

                // Each entry overwrites category, and one banner request is scheduled after the
                // loop with the last entry's value.
                for(int length = contentJsonArray.length(); index < length; ++index) {
                    JSONObject dataObject = contentJsonArray.getJSONObject(index);
                    homeFragment.category = dataObject.getString(StringDecoder.decode(8836199776932231038L));
                    String source = StringDecoder.decode(8836199738277525374L);
                    Log.d(source, homeFragment.category);

                    TextView seriesButton = homeFragment.seriesButton;
                    // Each listener reads the fragment's category when clicked, not when it is
                    // set, so it sees the value from the last entry.
                    seriesButton.setOnClickListener(new SeriesClickListener(this));

                    TextView movieButton = homeFragment.movieButton;
                    movieButton.setOnClickListener(new MovieClickListener(this));

                    TextView allButton = homeFragment.allButton;
                    allButton.setOnClickListener(new AllClickListener(this));
                }
                FragmentActivity activity = homeFragment.getActivity();
                // When getActivity() returns null, no banner request is sent, but the buttons are still
                // wired.
                if (contentJsonArray.length() > 0 && activity != null) {
                    homeFragment.getActivity().runOnUiThread(new RandomRequestRunnable(this));
                }
            } else {
                response.close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

    }
}
