package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.requestPageSource: a host's page by OkHttp (HostPage: the plainest form, the page's first media address). */
public final class PageSourceCallback extends HostPage {
    public PageSourceCallback(Server_Activity_HD activity, String url, String serverName) {
        super(activity, url, serverName, null);
    }
}
