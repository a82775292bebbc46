package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.requestRedirect: the page a host redirects to, by OkHttp (HostPage: the plainest form, the page's first media address). */
public final class RedirectCallback extends HostPage {
    public RedirectCallback(Server_Activity_HD activity, String serverName, String url) {
        super(activity, url, serverName, null);
    }
}
