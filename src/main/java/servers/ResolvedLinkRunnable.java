package servers;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/**
 * Server_Activity_HD.resolveLink: on the screen's thread, lists a video address already found on
 * a host's page, with that page's host as referer.
 */
public final class ResolvedLinkRunnable extends HostPage {
    public final String pageUrl;

    public ResolvedLinkRunnable(Server_Activity_HD activity, String videoUrl, String serverName, String pageUrl) {
        super(activity, videoUrl, serverName, null);
        this.pageUrl = pageUrl;
    }

    @Override
    public void run() {
        add(url, pageUrl);
    }
}
