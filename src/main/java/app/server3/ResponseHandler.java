/*
 * Implements k2.b_2 for a Server_Activity_HD. b prints the i2.a_2 it receives. f starts a new
 * Thread that runs JsonTitleTask on the given string, so the JSON is parsed off the calling
 * thread, and JsonTitleTask posts its result back through runOnUiThread.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

public final class ResponseHandler implements k2.b_2 {
    public final Server_Activity_HD activity;

    public final String url;

    public ResponseHandler(Server_Activity_HD server_activity_hd, final String str) {
        this.activity = server_activity_hd;
        this.url = str;
    }

    @Override
    public final void b(final i2.a_2 e) {
        e.printStackTrace();
    }

    @Override
    public final void f(final String s) {
        try {
            final JsonTitleTask task = new JsonTitleTask(this, s, this.url);
            new Thread(task).start();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
