/*
 * OkHttp callback that reads search settings and starts the search on the UI thread. For a
 * successful response, each element of the decoded array sets the fragment's keyword and filter,
 * and StartSearchRunnable is posted once when the array is non-empty and the fragment still has an
 * activity. Connection failures resend the same request through the stored client and reuse this
 * callback, counting attempts in the one-element array that the caller passes in.
 */
package app.catalog;

import cg.w_2;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ListResponseCallback implements Callback {

    public final SearchDialogFragment host;

    /**
     * A one-element array, so the attempt count can be changed from inside the callback and is
     * kept across resends, which reuse this instance.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final w_2 request;

    public ListResponseCallback(SearchDialogFragment r_, int[] is, cg.u_2 u_, w_2 w_) {
        this.host = r_;
        this.retries = is;
        this.client = u_;
        this.request = w_;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        SearchDialogFragment fragment = this.host;
        try {
            // Unsuccessful responses are dropped without retry. With several results, each one
            // overwrites keyword and filter, and one search is posted after the loop.
            if (response.isSuccessful()) {
                String responseBody = response.body().string();
                JSONObject root = new JSONObject(responseBody);
                JSONArray results = root.getJSONArray(StringDecoder.decode(8836890192925063038L));
                for (int i = 0; i < results.length(); i++) {
                    JSONObject item = results.getJSONObject(i);
                    fragment.keyword = item.getString(StringDecoder.decode(8836890171450226558L));
                    fragment.filter = item.getString(StringDecoder.decode(8836890132795520894L));
                }
                // getActivity() is null once the fragment is detached; the parsed keyword and
                // filter are still stored, but no search starts.
                if (results.length() > 0 && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new StartSearchRunnable(this));
                }
            } else {
                // Closing the body releases the connection even though the content is not read.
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
        if (this.retries[0] < 3) {
            // Starting from 0, failures seen at counts 0, 1 and 2 each resend and raise the count,
            // ending at 3; after that a failure is only logged.
            int attempt_count = this.retries[0];
            this.retries[0] = ++attempt_count;
            this.client.b(this.request).f(this);
        }

    }
}
