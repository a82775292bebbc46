/*
 * OkHttp callback for the dialog's first fetch. It reads an array from the JSON reply, copies link
 * and name from its entries onto SearchDialogFragment, and posts RunSearchTaskRunnable to start
 * the search. Failures are retried through the shared attempts counter.
 */
package app.home2;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SearchFetchCallback implements Callback {
    public final SearchDialogFragment owner;
    public final int[] attempts;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public SearchFetchCallback(SearchDialogFragment owner, int[] attempts, cg.u_2 client, cg.w_2 request) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Allows up to three retries, four tries in all. After that, the failure is only printed
        // and no search starts.
        if (attempts[0] < 3) {
            attempts[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                JSONArray data = new JSONObject(response.body().string()).getJSONArray(StringDecoder.decode(8837108746630887294L));
                // Each item overwrites link and name, so the last item's values remain; one
                // SearchTask is posted after the loop.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    owner.link = item.getString(StringDecoder.decode(8837108725156050814L));
                    owner.name = item.getString(StringDecoder.decode(8837108686501345150L));
                    Log.d(StringDecoder.decode(8837108652141606782L), owner.name);
                    Log.d(StringDecoder.decode(8837108587717097342L), owner.link);
                }
                // An empty array, or a fragment no longer attached to an activity, starts no
                // search.
                if (data.length() > 0 && owner.getActivity() != null) {
                    owner.getActivity().runOnUiThread(new RunSearchTaskRunnable(this));
                }
            } else {
                // Closing the body releases the connection when the reply is not read.
                response.body().close();
            }
        } catch (IOException | JSONException err) {
            err.printStackTrace();
        }
    }
}
