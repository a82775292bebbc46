package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.runLinkTask: on the screen's thread, fetches a host's page (HostPage: the plainest form, the page's first media address). */
public final class LinkRunnable extends HostPage {
    public LinkRunnable(Server_Activity_HD activity, String url, String serverName) {
        super(activity, url, serverName, null);
    }
}
