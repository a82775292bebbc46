/*
 * Handles the JSON reply that supplies fragment.query. It reads one array, stores each entry's
 * string in fragment.query and attaches the three tab click listeners. It then posts
 * SourceLoadTask to start the content requests. Failures are resent up to three times with a
 * shared counter, but nothing is shown once they run out.
 */
package app.anime.loader3;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SourceJsonCallback implements Callback {

    public final HomeFragment fragment;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public SourceJsonCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // After the fourth failed attempt nothing is posted, so no error view appears for this
        // request.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String jsonString = response.body().string();
                JSONObject jsonObject = new JSONObject(jsonString);
                JSONArray posterArray = jsonObject.getJSONArray(StringDecoder.decode(8836215878764623742L));
                // Each entry overwrites fragment.query, so the last entry's value remains.
                // SourceLoadTask is posted once after the loop. An empty array posts nothing and
                // leaves the tabs without listeners.
                for (int i = 0; i < posterArray.length(); i++) {
                    JSONObject posterObject = posterArray.getJSONObject(i);
                    fragment.query = posterObject.getString(StringDecoder.decode(8836215857289787262L));
                    Log.d(StringDecoder.decode(8836215822930048894L), fragment.query);
                    // Listeners are replaced on each pass, and all three hold this callback; they
                    // read fragment.query only when clicked.
                    fragment.seriesTab.setOnClickListener(new ServerOneClickListener(SourceJsonCallback.this));
                    fragment.movieTab.setOnClickListener(new ServerTwoClickListener(SourceJsonCallback.this));
                    fragment.allTab.setOnClickListener(new ServerThreeClickListener(SourceJsonCallback.this));
                }
                // The length check keeps SourceLoadTask from running when this reply stored no
                // value in fragment.query.
                if (posterArray.length() > 0 && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new SourceLoadTask(SourceJsonCallback.this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
