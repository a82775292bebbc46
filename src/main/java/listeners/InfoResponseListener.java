package listeners;

import app.detail.InfoLoadTask;

import com.dravinor.day.Server_PO.Activity.Info_Activity_PO;

import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Volley listener of Info_Activity_PO's info POST (app.detail.InfoPostRequest): the answer names
 * the title's episode list, which the screen then loads (app.detail.InfoLoadTask). The site's
 * answer is nowhere in the tree; its plainest form is a JSON object whose "episodeUrl" is that
 * address (the name of the episodes opener's field).
 */
public class InfoResponseListener implements Response.Listener {
    public final Info_Activity_PO activity;

    public InfoResponseListener(Info_Activity_PO activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        try {
            String root = new JSONObject((String) response).getString("episodeUrl");
            activity.runOnUiThread(new InfoLoadTask(activity, root));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
