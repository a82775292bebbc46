/*
 * When run, passes the URL, the activity and its serverHost to
 * Server_Activity_ZD.loadInHiddenWebView. serverHost is read at run time, not when the task is
 * built.
 */
package app.fetch;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

public final class ServerUrlTask implements Runnable {
    public final ServerPageCallback host;
    public final String url;

    public ServerUrlTask(ServerPageCallback host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override public void run() {
        Server_Activity_ZD.loadInHiddenWebView(host.activity, url, host.activity.serverHost);
    }
}
