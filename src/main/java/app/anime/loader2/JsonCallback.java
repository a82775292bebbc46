package app.anime.loader2;

import com.dravinor.day.Server_MA.Activity.Info_Activity_MA;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The info screen's second request: the site's page selectors that InfoCallback2 uses (the
 * screen's cat_story, cat_rate, cat_date, cat_time and cat_cat). The site's format is not in the
 * tree, so its plainest form: a JSON object under those field names. A failure is tried again up
 * to three times, then only printed.
 */
public final class JsonCallback implements cg.e {
    public final Info_Activity_MA activity;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public JsonCallback(Info_Activity_MA activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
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
            activity.cat_story = config.optString("cat_story", activity.cat_story);
            activity.cat_rate = config.optString("cat_rate", activity.cat_rate);
            activity.cat_date = config.optString("cat_date", activity.cat_date);
            activity.cat_time = config.optString("cat_time", activity.cat_time);
            activity.cat_cat = config.optString("cat_cat", activity.cat_cat);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
