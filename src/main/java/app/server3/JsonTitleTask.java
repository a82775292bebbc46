/*
 * Started on a plain Thread by ResponseHandler. It reads one decoded field from the JSON text and
 * posts a WebViewLoadTask with that value to the activity's UI thread. Malformed JSON or a missing
 * field only prints the JSONException, and nothing is posted.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;

public final class JsonTitleTask implements Runnable {
    public final ResponseHandler holder;

    public final String json;

    public JsonTitleTask(ResponseHandler holder, final String json, final String s) {
        this.holder = holder;
        this.json = json;
    }

    @Override
    public final void run() {
        final String json = this.json;
        final ResponseHandler handler = this.holder;
        final Server_Activity_HD activity = handler.activity;
        try {
            final String string = new JSONObject(json).getString(StringDecoder.decode(8836819837065787262L));
            System.out.println(StringDecoder.decode(8836819815590950782L) + string);
            activity.runOnUiThread(new WebViewLoadTask(activity, string));
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
