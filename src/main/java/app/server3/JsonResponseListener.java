/*
 * f hands the response string to a kind-0 DispatchTask on a new thread. That task reads one URL
 * field from the JSON and loads it through LoadPageWithRefererTask on the UI thread. Errors
 * through b are only printed.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

public final class JsonResponseListener implements k2.b_2 {
    public final Server_Activity_HD activity;
    public final String url;

    public JsonResponseListener(Server_Activity_HD activity, String str) {
        this.activity = activity;
        this.url = str;
    }

    @Override
    public final void b(i2.a_2 errorInfo) {
        errorInfo.printStackTrace();
    }

    @Override
    public final void f(String str) {
        try {
            // Kind 0 is the only case DispatchTask.run acts on. That case casts its target to
            // JsonResponseListener and its data to String, so this listener and the response must
            // sit in those slots.
            DispatchTask task = new DispatchTask(this, str, this.url, 0);
            Thread thread = new Thread(task);
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
