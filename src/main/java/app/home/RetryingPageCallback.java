/*
 * OkHttp callback for the first lookup made when the search dialog opens. On success it reads an
 * array, keeps the string from the last entry in the fragment's suggestion, and posts
 * LoadTaskRunner to start the first results page. On failure it hands the same request and itself
 * back to client, at most three more times. A non-success status only closes the body, and a body
 * or JSON error is only printed, so in those cases no results page is started.
 */
package app.home;

import android.util.Log;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class RetryingPageCallback implements Callback {

    public final cg.w_2 request;
    public final cg.u_2 client;
    /**
     * One-element array shared with a local in onCreateView, so the count can change although the
     * field is final. It starts at 0, so failures one to three are retried and the fourth is not.
     */
    public final int[] attempts;
    public final SearchDialogFragment owner;

    public RetryingPageCallback(final SearchDialogFragment owner,
                                final int[] attempts, final cg.u_2 client, final cg.w_2 request) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, final java.io.IOException e) {
        e.printStackTrace();
        if (attempts[0] < 3) {
            attempts[0] += 1;
            client.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, final Response response) {
        final SearchDialogFragment owner = this.owner;
        try {
            if (response.isSuccessful()) {
                final JSONArray res =
                        new JSONObject(response.body()
                                .string())
                                .getJSONArray(StringDecoder.decode(8836774924592772990L));
                for (int i = 0; i < res.length(); i++) {
                    final JSONObject currentObject = res.getJSONObject(i);
                    // Every entry overwrites suggestion, so the last value remains; one LoadTask is
                    // posted after the loop.
                    owner.suggestion = currentObject
                            .getString(StringDecoder.decode(8836774903117936510L));
                    Log.d(StringDecoder.decode(8836774864463230846L), owner.suggestion);
                }
                // An empty array or a detached fragment starts no LoadTask, so no results request
                // is made.
                if (res.length() > 0 && owner.getActivity() != null) {
                    owner.getActivity().runOnUiThread(new LoadTaskRunner(this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
