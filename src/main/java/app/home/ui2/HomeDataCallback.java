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

/**
 * Handles the home data request. Each entry sets baseUrl; then one refresh is posted and the three
 * label click listeners are attached.
 */
public final class HomeDataCallback implements Callback {
    public final int[] retryCount;
    public final HomeFragment fragment;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public HomeDataCallback(HomeFragment homeFragment, int[] retries, cg.u_2 httpClient, cg.w_2 httpRequest) {
        fragment = homeFragment;
        retryCount = retries;
        client = httpClient;
        request = httpRequest;
    }

    @Override
    public void onResponse(Call call, Response response) {
        HomeFragment fragment = this.fragment;
        try {
            if (response.isSuccessful()) {
                String responseBody = response.body().string();
                JSONObject jsonObject = new JSONObject(responseBody);
                JSONArray dataArray = jsonObject.getJSONArray(StringDecoder.decode(8836647046236501886L));
                for (int i = 0; i < dataArray.length(); i ++) {
                    JSONObject data = dataArray.getJSONObject(i);
                    String url = data.getString(StringDecoder.decode(8836647024761665406L));
                    // Each entry overwrites baseUrl, so the last value remains. The refresh is
                    // posted once after the loop; an empty array posts nothing.
                    fragment.baseUrl = url;
                    Log.d(StringDecoder.decode(8836646986106959742L), fragment.baseUrl);
                }
                if (dataArray.length() > 0) {
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new RefreshHomeRunnable(this));
                    }
                    // The listeners read baseUrl at click time.
                    fragment.seriesLabel.setOnClickListener(new OpenEpisodeListClickListener(this));
                    fragment.movieLabel.setOnClickListener(new OpenMovieListClickListener(this));
                    fragment.allLabel.setOnClickListener(new OpenAllListClickListener(this));
                }
            } else {
                response.close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        // Same rule as the first request: up to 3 retries with the same request object, 4 attempts
        // at most.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.b(request).f(this);
        }
    }
}
