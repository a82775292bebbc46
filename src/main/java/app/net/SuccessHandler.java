/*
 * Runs on the UI thread and hands the trimmed response body with its request URL to the activity's
 * onResponseReceived.
 */
package app.net;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Handles successful responses on UI thread.
 * Signature: new SuccessHandler(responseHandler, body)
 */
public final class SuccessHandler implements Runnable {

    public final ResponseHandler parent;
    public final String body;

    public SuccessHandler(ResponseHandler parent, String body) {
        this.parent = parent;
        this.body = body;
    }

    @Override
    public final void run() {
        HttpClient.ResultCallback callback = parent.callback;
        String originalUrl = parent.url;
        String responseBody = body;
        // The cast throws ClassCastException for any ResultCallback other than ActivityCallback.
        BaseListActivity activity = ((ActivityCallback) callback).activity;

        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(responseBody);
        } catch (JSONException e) {
            // body is not an array — not an error, jsonArray stays null
        }

        if (jsonArray != null) {
            // Each element is fetched as an object only so that non-object elements print a stack
            // trace; nothing parsed is kept.
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    jsonArray.getJSONObject(i);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }
        }

        // Called with the raw body whatever the parsing outcome, including empty or non-JSON text.
        activity.onResponseReceived(responseBody, originalUrl);
    }
}
