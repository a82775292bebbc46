/*
 * Handles the home info request that ShowTitleRunnable starts. It copies the base URLs and paths
 * from the response into HomeFragment, installs the three list click listeners, and posts
 * RefreshRunnable to load the home sections. Failures retry the same request through the shared
 * attempts counter. The fields must be stored before RefreshRunnable runs, because it builds every
 * request URL from them.
 */
package app.home2;

import android.util.Log;

import crypto.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HomeInfoCallback implements Callback {
    public final HttpRequest request;
    public final int[] attempts;
    public final HomeFragment fragment;
    public final HttpClient client;
    public HomeInfoCallback(HomeFragment fragment2, int[] attempts, HttpClient client, HttpRequest request) {
        super();
        this.fragment = fragment2;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }
    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int i = this.attempts[0];
        // At most three retries: attempts[0] goes 0→1→2→3, and a fourth failure only prints, so
        // RefreshRunnable is never posted for that request.
        if (i < 3) {
            int r = i + 1;
            this.attempts[0] = r;
            this.client.newCall(this.request).enqueue(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        HomeFragment fragment = this.fragment;
        try {
            if (response.isSuccessful()) {
                String string = response.body().string();
                JSONObject jsonObject = new JSONObject(string);
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8837115515499345790L));
                // Each entry overwrites the same fields, so the last entry wins. RefreshRunnable is
                // posted once after the loop, unless i() returns null.
                for (int i = 0; i < jsonArray.length(); i=i+1) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // A missing key throws JSONException, which ends the loop before the listeners
                    // and RefreshRunnable are reached. Fields assigned before the throw keep their
                    // new values.
                    fragment.baseUrl = object.getString(StringDecoder.decode(8837115494024509310L));
                    fragment.listPath = object.getString(StringDecoder.decode(8837115459664770942L));
                    fragment.apiBaseUrl = object.getString(StringDecoder.decode(8837115425305032574L));
                    fragment.episodePath = object.getString(StringDecoder.decode(8837115386650326910L));
                    fragment.moviePath = object.getString(StringDecoder.decode(8837115292161046398L));
                    fragment.nowPath = object.getString(StringDecoder.decode(8837115197671765886L));
                    // extraInfo is only logged and is not stored on the fragment.
                    String extraInfo = object.getString(StringDecoder.decode(8837115141837191038L));
                    Log.d(StringDecoder.decode(8837115086002616190L), fragment.listPath);
                    Log.d(StringDecoder.decode(8837115051642877822L), fragment.baseUrl);
                    Log.d(StringDecoder.decode(8837114991513335678L), extraInfo);

                    // Replaced on every entry. Each listener reads the fragment's fields at click
                    // time, so a click uses the last stored values.
                    fragment.seriesText.setOnClickListener(new SeriesClickListener(HomeInfoCallback.this));
                    fragment.movieText.setOnClickListener(new MovieClickListener(HomeInfoCallback.this));
                    fragment.allText.setOnClickListener(new AllClickListener(HomeInfoCallback.this));
                }
                // An empty array posts nothing and leaves the fields as they were. The activity
                // check drops the refresh if the fragment has detached.
                if (jsonArray.length() > 0 && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new RefreshRunnable(HomeInfoCallback.this));
                }
            } else {
                // A non-success status closes the body unread, with no retry.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
