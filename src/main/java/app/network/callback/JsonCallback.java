/*
 * Callback pair that delivers a parsed JSON object and then signals completion.
 */
package app.network.callback;

import org.json.JSONObject;

public interface JsonCallback {
    void onJsonReceived(JSONObject jsonObject);
    void onComplete();
}
