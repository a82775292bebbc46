package app.search;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The search sheet's first request: the search address (baseUrl) and the category address
 * (category). The site's format is not in the tree, so its plainest form: a JSON object under those
 * field names. Then the first page of results loads (LoadMoreRunnable). A failure is tried again
 * up to three times, then only printed.
 */
public final class SearchListCallback implements cg.e {
    public final SearchDialogFragment host;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public SearchListCallback(SearchDialogFragment host, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.host = host;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void c(IOException e) {
        e.printStackTrace();
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public final void d(cg.y_2 response) {
        try {
            if (!response.d()) {
                return;
            }
            JSONObject config = new JSONObject(response.u.x());
            host.category = config.getString("category");
            host.baseUrl = config.getString("baseUrl");
            FragmentActivity activity = host.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new LoadMoreRunnable(this));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
