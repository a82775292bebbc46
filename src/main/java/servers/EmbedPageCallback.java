package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.requestEmbedPage: an embed page by OkHttp (HostPage: the plainest form, the page's first media address). */
public final class EmbedPageCallback extends HostPage {
    public EmbedPageCallback(Server_Activity_HD activity, String url, String serverName) {
        super(activity, url, serverName, null);
    }
}
