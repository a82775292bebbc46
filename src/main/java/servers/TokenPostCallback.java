package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.postToken: the answer to a posted token, by OkHttp (HostPage: the plainest form, the page's first media address). */
public final class TokenPostCallback extends HostPage {
    public TokenPostCallback(Server_Activity_HD activity, String serverName) {
        super(activity, null, serverName, null);
    }
}
