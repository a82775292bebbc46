package app.search;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The search sheet's first request: the search address (baseUrl) and the category address
 * (category). The site's format is not in the tree, so its plainest form: a JSON object under those
 * field names. Then the first page of results loads (LoadMoreRunnable). A failure is tried again
 * up to three times, then only printed (JsonConfigCallback).
 */
public final class SearchListCallback extends JsonConfigCallback {
    public final SearchDialogFragment host;

    public SearchListCallback(SearchDialogFragment host, int[] retries, cg.u_2 client, cg.w_2 request) {
        super(retries, client, request);
        this.host = host;
    }

    @Override
    protected void take(JSONObject config) throws JSONException {
        host.category = config.getString("category");
        host.baseUrl = config.getString("baseUrl");
        FragmentActivity activity = host.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new LoadMoreRunnable(this));
        }
    }
}
