package app.server;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;

/**
 * One object serves three interfaces, and each method casts target to a different type. A caller
 * must pass the matching target, or the cast throws ClassCastException.
 */
public final class ResponseHandler implements e2.q_2.b_2, p8.b_2.a_2, v9.d_2 {
    public final Object target;

    public ResponseHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object a() {
        n8.r_2 observer = (n8.r_2) this.target;
        for (h8.s_2 cat : observer.b.P()) {
            observer.c.a(cat, 1);
        }
        return null;
    }

    @Override
    public final void b(v9.i_2 obj) {
        zc.g0_2.b((Intent) target);
    }

    @Override
    public final void d(Object response) {
        Server_Activity_SR activity = (Server_Activity_SR) target;
        String responseStr = (String) response;

        // The marker response only hides the progress view. No JSON parsing happens.
        if (responseStr.equals(StringDecoder.a(8836511509953542014L))) {
            activity.progressView.setVisibility(View.GONE);
        } else {
            try {
                // Malformed JSON or a missing key is printed and dropped.
                JSONObject jsonObject = new JSONObject(responseStr);
                String url = jsonObject.getString(StringDecoder.a(8836511497068640126L));

                // Checks run in order and the first path match wins.
                if (activity.path.contains(StringDecoder.a(8836511454118967166L))) {
                    activity.fetchLinks(url);
                } else if (activity.path.contains(StringDecoder.a(8836511411169294206L))) {
                    // This route treats url as relative and prefixes baseUrl.
                    activity.scrapeAlternateLinks(activity.baseUrl + url);
                } else {
                    activity.routeDecodedUrl(url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
