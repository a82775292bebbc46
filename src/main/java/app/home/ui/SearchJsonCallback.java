/*
 * Reads a JSON object from the search dialog's request, takes an array from it, and stores a
 * string field of its elements as the fragment's searchKeyword. It then posts SearchRequestTask to
 * send the search. Transport failures are resent with the same request and this callback while the
 * shared counter is below 3, and nothing is shown afterwards.
 */
package app.home.ui;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SearchJsonCallback implements Callback {

    public final SearchDialogFragment fragment;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public SearchJsonCallback(SearchDialogFragment searchDialogFragment, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.fragment = searchDialogFragment;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        // Retry the same request up to three times
        if (this.retries[0] < 3) {
            int[] retryCount = this.retries;
            retryCount[0] = retryCount[0] + 1;
            // The counter goes from 0 to 3 over three resends, and the fourth failure ends
            // silently.
            this.client.b(this.request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response httpResponse) {
        try {
            // Responses whose isSuccessful() is false are ignored.
            if (!httpResponse.isSuccessful()) {
                httpResponse.body().close();
                return;
            }
            // A body that is not a JSON object, or that lacks the array key, throws JSONException,
            // which is printed and posts nothing.
            JSONObject jsonObject = new JSONObject(httpResponse.body().string());
            JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836334595955652478L));
            for (int i = 0; i < jsonArray.length(); i++) {
                // Overwritten on each iteration. One task is posted after the loop and searches
                // with the last keyword.
                this.fragment.searchKeyword = jsonArray.getJSONObject(i).getString(StringDecoder.decode(8836334574480815998L));

                Log.d(StringDecoder.decode(8836334535826110334L), this.fragment.searchKeyword);
            }
            // An empty array posts nothing and leaves searchKeyword as it was, possibly null.
            if (jsonArray.length() > 0 && this.fragment.getActivity() != null) {
                this.fragment.getActivity().runOnUiThread(new SearchRequestTask(this));
            }
        } catch (IOException | JSONException c2) {
            c2.printStackTrace();
        }
    }
}
