package app.server3;

import com.dravinor.day.Server_HD.Activity.ServerListCallback;

/**
 * Server 41's loader of the server-list answer (ServerListCallback): its WebView, base address and
 * referrer are nowhere in the tree, so the entry's link is read in the plainest working form, its
 * page's first direct media address listed under the entry's label.
 */
public final class LoadReferrerWebViewRunnable implements Runnable {
    public final ServerListCallback owner;
    public final String label;
    public final String link;

    public LoadReferrerWebViewRunnable(ServerListCallback owner, String label, String link) {
        this.owner = owner;
        this.label = label;
        this.link = link;
    }

    @Override
    public final void run() {
        owner.activity.loadHostPage(link, label);
    }
}
