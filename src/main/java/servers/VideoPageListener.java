package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/** Server_Activity_HD.loadVideoPage: a video page by the networking library (HostPage: the plainest form, the page's first media address). */
public final class VideoPageListener extends HostPage {
    public VideoPageListener(Server_Activity_HD activity, String serverName) {
        super(activity, null, serverName, null);
    }
}
