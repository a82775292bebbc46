/*
 * Reads a JSON reply for the AppSettings screen and stores a string field from the entries of one
 * array in fragment.text. It queues ServerLoadCallback on the UI thread when the array is not
 * empty. Transport failures are resent through the shared retry counter. Non-success statuses and
 * parse errors are dropped or printed, with no retry.
 */
package app.anime.loader3;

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

public final class RetryRequestCallback implements Callback
{
    public final AppSettings fragment;
    public final int[] retries;
    public final u_2 client;
    public final w_2 request;

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                final String body = response.body().string();
                final JSONObject jsonObject = new JSONObject(body);
                final JSONArray sources = jsonObject.getJSONArray(StringDecoder.decode(8836209384774072190L));
                for (int i = 0; i < sources.length(); ++i) {
                    final JSONObject source = sources.getJSONObject(i);
                    // Each entry overwrites text, so the last entry's value remains.
                    this.fragment.text = source.getString(StringDecoder.decode(8836209363299235710L));
                    Log.d(StringDecoder.decode(8836209328939497342L), this.fragment.text);
                }
                // An empty array skips ServerLoadCallback and leaves fragment.text as it was. A
                // detached fragment skips it too, even though text has already been set.
                if (sources.length() > 0 && this.fragment.getActivity() != null) {
                    this.fragment.getActivity().runOnUiThread(new ServerLoadCallback(this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException ex) {
            ex.printStackTrace();
        }
    }

    public RetryRequestCallback(final AppSettings appSettings, final int[] retries, final u_2 httpClient, final w_2 httpRequest) {
        this.fragment = appSettings;
        this.retries = retries;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call, final IOException ex) {
        ex.printStackTrace();
        // Retry up to three times
        if (this.retries[0] < 3) {
            final int[] retries = this.retries;
            ++retries[0];
            this.client.b(this.request).f(this);
        }
    }
}
