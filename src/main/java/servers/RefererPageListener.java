package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.loadRefererPage: a host's page by the networking library, listed with the given referer (HostPage: the plainest form, the page's first media address). */
public final class RefererPageListener extends HostPage {
    public RefererPageListener(Server_Activity_HD activity, String serverName, String referer) {
        super(activity, null, serverName, referer);
    }
}
