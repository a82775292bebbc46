package callback;

import app.detail.UpdateInfoViewsTask;

import com.dravinor.day.Server_PO.Activity.Info_Activity_PO;

import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Volley listener of Info_Activity_PO's details request (app.detail.InfoRequest, sent by
 * loadEpisodeList): the details fill the screen's fields, then app.detail.UpdateInfoViewsTask
 * shows them. The site's answer is nowhere in the tree; its plainest form is a JSON object whose
 * keys are the names of those fields.
 */
public final class ServerTextCallback implements Response.Listener {
    public final Info_Activity_PO activity;

    public ServerTextCallback(Info_Activity_PO activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONObject details = new JSONObject((String) response);
            activity.yearText = details.optString("yearText");
            activity.statusText = details.optString("statusText");
            activity.typeText = details.optString("typeText");
            activity.ratingText = details.optString("ratingText");
            activity.storyContent = details.optString("storyContent");
            activity.runOnUiThread(new UpdateInfoViewsTask(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
