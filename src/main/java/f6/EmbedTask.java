package f6;

import resolvers.HostLinkCallback;
import resolvers.PageResolver;

/**
 * R8-merged Runnable (owner, url, selector) of Server_Activity_SO.processSourceJson, run on the
 * screen's thread: 0 an embed of the delayed host (a second later), 1 an embed of the host that
 * is handed to the screen's thread. Their resolvers are nowhere in the tree: the plainest form
 * fetches the embed's page and lists its first direct media address (resolvers.HostLinkCallback).
 */
public final class EmbedTask extends HostLinkCallback implements Runnable {
    public EmbedTask(Object owner, String url, int selector) {
        super(owner, url, selector);
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
            case 1:
                PageResolver.get(url, null, this);
                break;
            default:
                break;
        }
    }
}
