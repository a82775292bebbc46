/*
 * Routes the string returned by the link request. A response equal to a fixed string only hides
 * the progress view. Any other response is parsed as JSON, one url field is read, and
 * activity.linkPath picks postServerList, loadServerListDirect with baseUrl prepended, or
 * routeEncodedLink.
 */
package app.server;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import com.android.volley.Response;

/**
 * The Volley listener of Server_Activity_SR's link request: target must be that activity, or the
 * cast throws ClassCastException.
 */
public final class ResponseHandler implements Response.Listener {
    public final Object target;

    public ResponseHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onResponse(Object response) {
        Server_Activity_SR activity = (Server_Activity_SR) target;
        String responseStr = (String) response;

        if (responseStr.equals(StringDecoder.a(8836511509953542014L))) {
            activity.progressView.setVisibility(View.GONE);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(responseStr);
                String url = jsonObject.getString(StringDecoder.a(8836511497068640126L));

                // The tests run in order, so a linkPath containing both markers takes the first
                // route. JSON errors are printed and leave the progress view as it was.
                if (activity.linkPath.contains(StringDecoder.a(8836511454118967166L))) {
                    activity.postServerList(url);
                } else if (activity.linkPath.contains(StringDecoder.a(8836511411169294206L))) {
                    activity.loadServerListDirect(activity.baseUrl + url);
                } else {
                    activity.routeEncodedLink(url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
