package app.anime.loader2;

import app.search.JsonConfigCallback;

import com.dravinor.day.Server_MA.Activity.Info_Activity_MA;

import org.json.JSONObject;

/**
 * The info screen's second request: the site's page selectors that InfoCallback2 uses (the
 * screen's cat_story, cat_rate, cat_date, cat_time and cat_cat). The site's format is not in the
 * tree, so its plainest form: a JSON object under those field names. A failure is tried again up
 * to three times, then only printed (app.search.JsonConfigCallback).
 */
public final class JsonCallback extends JsonConfigCallback {
    public final Info_Activity_MA activity;

    public JsonCallback(Info_Activity_MA activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        super(retries, client, request);
        this.activity = activity;
    }

    @Override
    protected void take(JSONObject config) {
        activity.cat_story = config.optString("cat_story", activity.cat_story);
        activity.cat_rate = config.optString("cat_rate", activity.cat_rate);
        activity.cat_date = config.optString("cat_date", activity.cat_date);
        activity.cat_time = config.optString("cat_time", activity.cat_time);
        activity.cat_cat = config.optString("cat_cat", activity.cat_cat);
    }
}
