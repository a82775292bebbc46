package app.anime.loader2;

import com.dravinor.day.Server_MA.Activity.Info_Activity_MA;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The info screen's second request: the site's page selectors (the screen's cat_* and link
 * fields). The site's format is not in the tree, so its plainest form: a JSON object whose keys
 * are the screen's string fields. A failure is tried again up to three times, then only printed.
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
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Field field = Info_Activity_MA.class.getField(key);
                if (field.getType() == String.class) {
                    field.set(activity, config.getString(key));
                }
            }
        } catch (IOException | JSONException | ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }
}
