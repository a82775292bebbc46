package app.server3;

import com.dravinor.day.Server_HD.Activity.ServerListCallback;

/**
 * Server 38's loader of the server-list answer (ServerListCallback): the address is the entry's
 * prefix and link; its WebView and the use of its parameter are nowhere in the tree, so the page is
 * read in the plainest working form, its first direct media address listed under the entry's label.
 */
public final class LoadParamWebViewTask implements Runnable {
    public final ServerListCallback owner;
    public final String label;
    public final String prefix;
    public final String link;
    public final String param;

    public LoadParamWebViewTask(ServerListCallback owner, String label, String prefix, String link, String param) {
        this.owner = owner;
        this.label = label;
        this.prefix = prefix;
        this.link = link;
        this.param = param;
    }

    @Override
    public final void run() {
        owner.activity.loadHostPage(prefix + link, label);
    }
}
