/*
 * Handles the home-data reply requested by TitleLoadRunnable and leads on to the section loads.
 * onResponse parses the body as a JSON object, walks one of its arrays writing each item's title
 * into the fragment's shared currentTitle, then hands off to HomeLoadRunnable and the three
 * section click listeners, which all read that field. onFailure retries the same request up to
 * three times and then stops without any on-screen error.
 */
package app.feed3;

import android.util.Log;

import cg.u_2;
import cg.w_2;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Stores the title of each item in the JSON array in currentTitle, then posts one HomeLoadRunnable
 * and binds the three section click listeners.
 */
public class HomeDataCallback implements Callback {
    public final HomeFragment home;
    public final int[] retryCount;
    public final u_2 client;
    public final w_2 request;
    public HomeDataCallback(HomeFragment home, int[] retryCount, u_2 client, w_2 request) {
        this.home = home;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }
    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // The counter starts at 0, so at most three retries follow the first attempt.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.b(request).f(this);
        }
    }
    @Override
    public void onResponse(Call call, Response response) {
        try {
            // When response.isSuccessful() is false, nothing is shown and no retry happens.
            if (response.isSuccessful()) {
                String jsonBody = response.body().string();
                JSONObject jsonObject = new JSONObject(jsonBody);
                JSONArray items = jsonObject.getJSONArray(StringDecoder.decode(8837163722212276094L));
                for (int j = 0; j < items.length(); j++) {
                    // Each pass overwrites the field, so with titles A, B and C it ends as C; only
                    // the last item drives the later requests and intents.
                    home.currentTitle = items.getJSONObject(j).getString(StringDecoder.decode(8837163700737439614L));
                    Log.d(StringDecoder.decode(8837163657787766654L), home.currentTitle);
                }
                // Posted once after the loop; an empty array posts nothing.
                if (items.length() > 0) {
                    if (home.getActivity() != null) {
                        home.getActivity().runOnUiThread(new HomeLoadRunnable(this));
                    }
                    // The listeners keep this callback and read currentTitle when clicked, not a
                    // copy taken here.
                    home.seriesText.setOnClickListener(new SeriesMoreClickListener(this));
                    home.movieText.setOnClickListener(new MovieMoreClickListener(this));
                    home.allText.setOnClickListener(new AllMoreClickListener(this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
