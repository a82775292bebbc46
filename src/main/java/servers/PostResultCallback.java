package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.postVideoId: the answer to a posted video id, by OkHttp (HostPage: the plainest form, the page's first media address). */
public final class PostResultCallback extends HostPage {
    public PostResultCallback(Server_Activity_HD activity, String serverName, String pageUrl) {
        super(activity, pageUrl, serverName, null);
    }
}
