package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.requestHostPage: a host's page by OkHttp, listed with the host as referer (HostPage: the plainest form, the page's first media address). */
public final class HostPageCallback extends HostPage {
    public HostPageCallback(Server_Activity_HD activity, String serverName, String referer) {
        super(activity, null, serverName, referer);
    }
}
