package g;

import i4.StreamUrlHandler;

import resolvers.PageResolver;

/**
 * R8-merged Runnable (owner, selector, url). 28: Server_Activity_DS.fetchInBackground, on a thread
 * of its own: the host page is read (its first direct media address is listed).
 */
public final class DelayedTask implements Runnable {
    public final Object owner;
    public final int selector;
    public final String url;

    public DelayedTask(Object owner, int selector, String url) {
        this.owner = owner;
        this.selector = selector;
        this.url = url;
    }

    @Override
    public void run() {
        switch (selector) {
            case 28:
                PageResolver.get(url, null, new StreamUrlHandler(owner, url, 0));
                break;
            default:
                break;
        }
    }
}
