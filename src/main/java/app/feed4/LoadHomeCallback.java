/*
 * OkHttp callback for the request started by ErrorCheckRunnable. A successful body is parsed as
 * JSON, and the fragment's itemTitle and itemUrl are taken from the entries of one array. The
 * three section labels then get click listeners, and a ShowContentRunnable is posted to the UI
 * thread. A failed call is re-submitted through the same helper with the same shared counter,
 * while an unsuccessful HTTP status just closes the body.
 */
package app.feed4;

import android.util.Log;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class LoadHomeCallback implements Callback {

    public final HomeFragment fragment;
    /**
     * A one-element array shared with the code that started the request, so the retry count
     * survives re-submissions that reuse this callback.
     */
    public final int[] attempts;
    public final cg.u_2 callHelper;
    public final cg.w_2 request;

    public LoadHomeCallback(HomeFragment fragment, int[] attempts, cg.u_2 callHelper, cg.w_2 request) {
        this.fragment = fragment;
        this.attempts = attempts;
        this.callHelper = callHelper;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        HomeFragment fragment = this.fragment;

        try {
            if (response.isSuccessful()) {
                // string() reads the body once and closes it; a read failure or malformed JSON
                // lands in the catch, and nothing is shown.
                String jsonString = response.body().string();
                JSONObject json = new JSONObject(jsonString);
                JSONArray jsonArray = json.getJSONArray(StringDecoder.decode(8836124451795793790L));

                // Each entry overwrites itemTitle and itemUrl, so after the loop they hold the last
                // entry's values. One ShowContentRunnable is posted after the loop, unless
                // getActivity() returns null.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    fragment.itemTitle = jsonObject.getString(StringDecoder.decode(8836124430320957310L));
                    fragment.itemUrl = jsonObject.getString(StringDecoder.decode(8836124391666251646L));

                    Log.d(StringDecoder.decode(8836124353011545982L), fragment.itemTitle);
                    Log.d(StringDecoder.decode(8836124288587036542L), fragment.itemUrl);

                    // The listeners hold this callback and read the fragment's fields only when
                    // tapped. Although they are replaced on every entry, they end up using the
                    // last entry's values.
                    fragment.seriesText.setOnClickListener(new JsonListClickListener(this));
                    fragment.movieText.setOnClickListener(new ListClickListener(this));
                    fragment.allText.setOnClickListener(new OpenListClickListener(this));
                }
                // An empty array leaves the views untouched, and a fragment with no activity also
                // skips the UI update.
                if (jsonArray.length() > 0 && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new ShowContentRunnable(this));
                }
            } else {
                // A non-2xx status is not retried; only onFailure re-submits the request.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // retry the same request up to three times
        final int[] counter = this.attempts;
        // A counter value of 0, 1 or 2 each allows one more try, so at most four calls run in
        // total, and the fourth failure only prints its trace.
        if (counter[0] < 3) {
            counter[0]++;
            this.callHelper.b(this.request).f(this);
        }
    }
}
