/*
 * Handles the reply to the configuration request that FetchRunnable starts. On success it reads a
 * JSON array and copies five string fields from its entries into HomeFragment. It then attaches
 * three click listeners and posts LoadHomeTask to the UI thread. On failure, the same callback
 * object goes back to client.b(request).f, and the shared retries array keeps the attempt count
 * across those calls. The listeners and LoadHomeTask each receive this callback, so they reach the
 * fragment, client and request through its public fields.
 */
package app.anime;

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

public final class ConfigCallback implements Callback {

    public final HomeFragment fragment;

    /**
     * One-element array, so the count survives between re-issued calls with the same callback.
     * FetchRunnable creates it as {0} for each run.
     */
    public final int[] retries;

    public final u_2 client;

    /**
     * Kept so that a retry sends the very same request object again.
     */
    public final w_2 request;

    public ConfigCallback(HomeFragment fragment, int[] retries, u_2 client, w_2 request) {

        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();

        // Counts 0, 1 and 2 pass, so at most three retries follow the first attempt. The fourth
        // failure in a row is only printed.
        if (retries[0] < 3) {
            retries[0] += 1;
            client.b(request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // Only a 2xx status is parsed. Any other status closes the body without reading it,
            // and it does not retry.
            if (response.isSuccessful()) {
                String responseData = response.body().string();

                JSONObject jsonObject = new JSONObject(responseData);

                // getJSONArray throws JSONException when the key is absent or not an array.
                // Control then jumps to the catch before any fragment field changes.
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836558900622686078L));

                // Each entry overwrites the same fragment fields, so after the loop the last
                // entry's values remain. The listeners are set again on every pass; the load task
                // is posted once after the loop, unless getActivity() returns null.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject configObj = jsonArray.getJSONObject(i);

                    fragment.selectedTitle = configObj.getString(StringDecoder.decode(8836558879147849598L));
                    fragment.baseUrl = configObj.getString(StringDecoder.decode(8836558836198176638L));
                    fragment.primaryUrl = configObj.getString(StringDecoder.decode(8836558797543470974L));
                    fragment.seriesUrl = configObj.getString(StringDecoder.decode(8836558741708896126L));
                    fragment.animeUrl = configObj.getString(StringDecoder.decode(8836558685874321278L));

                    Log.d(StringDecoder.decode(8836558621449811838L), fragment.selectedTitle);
                    Log.d(StringDecoder.decode(8836558552730335102L), fragment.baseUrl);

                    // Each listener is built around this callback rather than the fragment, so it
                    // can reach client and request as well.
                    fragment.seriesText.setOnClickListener(new ShowListClickOne(this));

                    fragment.movieText.setOnClickListener(new ShowListClickTwo(this));

                    fragment.allText.setOnClickListener(new ShowListClickThree(this));
                }
                // The length check keeps LoadHomeTask from running when the array was empty,
                // because in that case no URL field was set.
                if (jsonArray.length() > 0 && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new LoadHomeTask(this));
                }
            } else {
                response.body().close();
            }

        } catch (IOException | JSONException e) {
            // Read or parse failures end handling here. Only onFailure() retries.
            e.printStackTrace();
        }
    }
}
