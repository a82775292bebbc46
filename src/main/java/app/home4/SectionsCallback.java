/*
 * Response handler for the category request that HomeFragment starts; on transport failure it also
 * sends that request again. A successful JSON body is read entry by entry, and the three section
 * titles get fresh click listeners for each entry. The section loads start only once, after the
 * loop, if the array is non-empty and the fragment is attached.
 */
package app.home4;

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
 * Fetches the category entries. Each entry is stored in home.category, then one
 * LoadSectionsRunnable is posted. On an IOException it reissues the same request.
 */
public final class SectionsCallback implements Callback {
    /**
     * Shared with the code that created this callback and kept across resends, since the same
     * instance is passed again each time.
     */
    public final int[] retryCount;

    public final cg.u_2 client;

    public final cg.w_2 request;

    public final HomeFragment home;

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        final HomeFragment sectionsCallback = this.home;
        try {
            if (httpResponse.isSuccessful()) {
                final JSONObject object = new JSONObject(httpResponse.body().string());
                final JSONArray infoArray = object.getJSONArray(StringDecoder.decode(8836411274006787966L));
                for (int i = 0; i < infoArray.length(); i++) {
                    final JSONObject infoData = infoArray.getJSONObject(i);
                    // Each entry overwrites category, and the one runnable posted after the loop
                    // reads the last entry's value.
                    sectionsCallback.category = infoData.getString(StringDecoder.decode(8836411252531951486L));
                    Log.d(StringDecoder.decode(8836411218172213118L), sectionsCallback.category);
                    // The listeners read category when clicked, not now, so each replacement
                    // behaves the same way and all of them use the final value.
                    sectionsCallback.seriesTitle.setOnClickListener(new SeriesClickListener(this));
                    sectionsCallback.movieTitle.setOnClickListener(new MovieClickListener(this));
                    sectionsCallback.allTitle.setOnClickListener(new AllClickListener(this));
                }
                if (infoArray.length() > 0 && sectionsCallback.getActivity() != null) {
                    sectionsCallback.getActivity().runOnUiThread(new LoadSectionsRunnable(this));
                }
            } else {
                // A non-success status only closes the body: no runnable is posted and no retry
                // happens.
                httpResponse.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        // retry the request up to three times
        final int infoListCount = retryCount[0];
        // With the counter at 0, failures at 0, 1 and 2 each send the request again and raise the
        // counter to 3. The fourth failure only prints.
        if (infoListCount < 3) {
            retryCount[0] = infoListCount + 1;
            this.client.b(this.request).f(this);
        }
    }

    public SectionsCallback(HomeFragment home, int[] retryCount, cg.u_2 httpClient, cg.w_2 httpRequest) {
        this.home = home;
        this.retryCount = retryCount;
        this.client = httpClient;
        this.request = httpRequest;
    }
}
