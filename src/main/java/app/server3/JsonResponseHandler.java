/*
 * Receives a response string through f and parses it on a new thread with ParseJsonTask. That task
 * then loads the extracted address in a WebView on the UI thread. Errors delivered through b are
 * only printed.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

public final class JsonResponseHandler implements k2.b_2 {
    public final Server_Activity_HD result;
    public final String result2;
    public final String result3;

    public JsonResponseHandler(Server_Activity_HD activity, String str, String str2) {
        this.result = activity;
        this.result2 = str;
        this.result3 = str2;
    }

    @Override
    public final void b(i2.a_2 errorInfo) {
        errorInfo.printStackTrace();
    }

    @Override
    public final void f(String str) {
        try {
            ParseJsonTask parseWorker = new ParseJsonTask(this, str, this.result2, this.result3);
            // The parse runs on its own thread, so f returns at once. The only route back to views
            // is runOnUiThread inside ParseJsonTask.
            Thread thread = new Thread(parseWorker);
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
