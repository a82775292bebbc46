/*
 * Reads the categories JSON requested by HomeFragment and stores entry titles into currentTitle.
 * It also wires the three category labels to open the list screen and posts HomeContentLoader,
 * which starts the four home loads. A failed request is reissued with the same request and this
 * callback while the shared counter is under 3; after that, nothing is shown from here. Body or
 * JSON errors are printed and end the chain, so HomeContentLoader is not posted.
 */
package app.home.ui;

import android.util.Log;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handles the categories JSON. Every entry becomes the current title, and one full home load
 * follows with the last.
 */
public final class HomeCategoriesCallback implements Callback {
    public final HomeFragment fragment;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public HomeCategoriesCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // The counter starts at FIRST_INDEX, which is 0, so at most three reissues follow the
        // first call.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                JSONObject obj = new JSONObject(response.body().string());

                JSONArray array = obj.getJSONArray(StringDecoder.decode(8836343821545404286L));

                // currentTitle is a single field that each entry overwrites. One loader is posted
                // after the loop and reads the last title.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);

                    fragment.currentTitle = item.getString(StringDecoder.decode(8836343800070567806L));

                    Log.d(StringDecoder.decode(8836343761415862142L), fragment.currentTitle);

                    // The listeners are set again for every entry, but they read currentTitle only
                    // when clicked, so any click uses the last stored title.
                    fragment.seriesLabel.setOnClickListener(new OpenNowListener(this));
                    fragment.movieLabel.setOnClickListener(new OpenMovieListener(this));
                    fragment.allLabel.setOnClickListener(new OpenAnimeListener(this));
                }
                // An empty array posts nothing, so none of the home loads start.
                if (array.length() > 0 && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new HomeContentLoader(this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
