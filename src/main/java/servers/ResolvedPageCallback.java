package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.resolvePage: the page a host page links to, by OkHttp (HostPage: the plainest form, the page's first media address). */
public final class ResolvedPageCallback extends HostPage {
    public ResolvedPageCallback(Server_Activity_HD activity, String url, String serverName) {
        super(activity, url, serverName, null);
    }
}
