package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.requestDirectPage: a host's page by OkHttp (HostPage: the plainest form, the page's first media address). */
public final class DirectPageCallback extends HostPage {
    public DirectPageCallback(Server_Activity_HD activity, String serverName) {
        super(activity, null, serverName, null);
    }
}
