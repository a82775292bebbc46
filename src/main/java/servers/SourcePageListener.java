package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.loadSourcePage: a source page by the networking library (HostPage: the plainest form, the page's first media address). */
public final class SourcePageListener extends HostPage {
    public SourcePageListener(Server_Activity_HD activity, String serverName) {
        super(activity, null, serverName, null);
    }
}
