/*
 * Runs one deferred action chosen by an integer kind. For kind 0 it parses a JSON string, pulls
 * one string value out of it, prints that value, and posts a LoadWebViewWithHeaders task for it
 * onto the activity's UI thread.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;

    public DispatchRunnable(Object target, Object data, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 does any work. Any other kind falls through to default and returns with no
        // effect.
        switch (this.kind) {
            case 0:
                // Kind 0 needs target to be a ThreadStartingCallback and data to be a String,
                // otherwise these casts throw ClassCastException.
                ThreadStartingCallback threadStartingCallback = (ThreadStartingCallback) this.target;
                String json = (String) this.data;
                int i = Server_Activity_HD.ZERO;
                Server_Activity_HD activity = threadStartingCallback.activity;
                activity.getClass();
                try {
                    // Malformed JSON or a missing key goes to the catch, so no web view task is
                    // posted.
                    String string = new JSONObject(json).getString(ie.a_2.a(8836820781958592382L));
                    System.out.println(ie.a_2.a(8836820760483755902L) + string);
                    activity.runOnUiThread(new LoadWebViewWithHeaders(activity, string));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // The other kinds were a library's handler that R8 merged in; nothing in the app
                // builds one.
                break;
        }
    }
}
