package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.postFormData: the answer to a posted form, by OkHttp (HostPage: the plainest form, the page's first media address). */
public final class FormPostCallback extends HostPage {
    public FormPostCallback(Server_Activity_HD activity, String referer, String serverName) {
        super(activity, null, serverName, referer);
    }
}
