package v6;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import aj.CallWrapper;
import aj.HttpClient2;

import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.Server_Activity_MO;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * R8-merged OkHttp callback of the MO Server screen; the selector is the kind of link list that
 * "check_mo" names: 0 down (download links), 1 auto, 2 label, 3 old. A failed call is sent again
 * while the shared counter is under 3, then the retry panel shows. Each link becomes a row
 * (label, url, and whether it is a download); an empty list shows the "not found" text.
 * The site's link lists are nowhere in the tree: their plainest form is a JSON array of links,
 * each with its url and label. The kinds differ in the row's label: label shows the site's label,
 * auto numbers the servers, old names the link's host, down names the download and its label.
 */
public final class ServerResponseHandler extends JsonPageCallback {
    public final Server_Activity_MO activity;
    /** The rows of the answer's links. */
    public final ArrayList<JSONObject> rows = new ArrayList<>();

    public ServerResponseHandler(Server_Activity_MO activity, int[] retries, HttpClient2 client, CallWrapper request, int selector) {
        super(retries, client, request, selector);
        this.activity = activity;
    }

    @Override
    protected void take(int i, JSONObject link) throws JSONException {
        String url = link.getString("url");
        String label = link.optString("label");
        switch (selector) {
            case 0:
                label = activity.getString(R.string.download) + " " + label;
                break;
            case 1:
                label = "سيرفر " + (i + 1);
                break;
            case 3:
                label = String.valueOf(Uri.parse(url).getHost());
                break;
        }
        rows.add(new JSONObject().put("label", label).put("url", url).put("download", selector == 0));
    }

    @Override
    protected void giveUp() {
        activity.runOnUiThread(this::fail);
    }

    @Override
    protected void done() {
        activity.runOnUiThread(() -> {
            Server_Activity_MO a = activity;
            a.loadingAnimation.setVisibility(View.GONE);
            a.items.addAll(rows);
            a.adapter.notifyDataSetChanged();
            TextView notFound = a.findViewById(R.id.text_not);
            notFound.setVisibility(a.items.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    public final void fail() {
        activity.loadingAnimation.setVisibility(View.GONE);
        Server_Activity_MO.showCheckRetry(activity);
    }
}
