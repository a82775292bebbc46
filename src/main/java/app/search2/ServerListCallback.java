/*
 * OkHttp callback that loads the search configuration. On a successful response it parses the JSON
 * body, copies a category and a base URL from each entry of one array onto the fragment, and then
 * posts a single LoadMoreRunnable to the activity's UI thread. An unsuccessful response only
 * closes its body, and read or parse errors are printed with nothing posted. Network failures send
 * the same request again through the shared retries counter.
 */
package app.search2;

import static crypto.StringDecoder.decode;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerListCallback implements Callback
{
    public final SearchDialogFragment fragment;
    /**
     * One-element array, so every send of this request shares one count, and the count survives
     * from one retry to the next.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ServerListCallback(SearchDialogFragment fragment,
                              int[] retries,
                              cg.u_2 client,
                              cg.w_2 request) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, final Response res) {
        try {
            if (res.isSuccessful()) {
                final String jsonStr = res.body().string();

                final JSONObject json = new JSONObject(jsonStr);

                final JSONArray components =
                        json.getJSONArray(decode(8836662709982230398L));

                for (int i = 0; i < components.length(); i++) {
                    final JSONObject comp = components.getJSONObject(i);

                    fragment.category = comp.getString(decode(8836662688507393918L));
                    fragment.baseUrl = comp.getString(decode(8836662654147655550L));

                    Log.d(decode(8836662615492949886L), fragment.category);
                    Log.d(decode(8836662555363407742L), fragment.baseUrl);
                }
                // The last component's values remain; one page load is posted after the loop.
                if (components.length() > 0) {
                    final FragmentActivity activity = fragment.getActivity();
                    // getActivity gives null once the fragment is detached; in that case the
                    // configuration is still stored but no page load is posted.
                    if (activity != null) {
                        activity.runOnUiThread(new LoadMoreRunnable(this));
                    }
                }
            } else {
                res.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();

        // Retry the request up to three times
        int count = retries[0];
        // Starting from 0, failures at counts 0, 1 and 2 each call client.b(request).f(this)
        // again. A fourth failure only prints its trace and changes no view.
        if (count < 3) {
            retries[0] = count + 1;
            client.b(request).f(this);
        }
    }
}
