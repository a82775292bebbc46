package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.runServerPageTask: on the screen's thread, fetches a server's page (HostPage: the plainest form, the page's first media address). */
public final class ServerPageRunnable extends HostPage {
    public ServerPageRunnable(Server_Activity_HD activity, String url, String serverName) {
        super(activity, url, serverName, null);
    }
}
