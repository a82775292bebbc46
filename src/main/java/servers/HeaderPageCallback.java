package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.requestWithHeader: a host's page asked for with a header, by OkHttp (HostPage: the plainest form, the page's first media address). */
public final class HeaderPageCallback extends HostPage {
    public HeaderPageCallback(Server_Activity_HD activity, String serverName) {
        super(activity, null, serverName, null);
    }
}
