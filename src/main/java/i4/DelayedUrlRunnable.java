package i4;

import resolvers.PageResolver;

/**
 * R8-merged Runnable (owner, url, selector). 0: Server_Activity_DS.resolvePixe, 3 s after the
 * address is converted: the converted page is read as a host page (its first direct media address
 * is listed).
 */
public final class DelayedUrlRunnable implements Runnable {
    public final Object owner;
    public final String url;
    public final int selector;

    public DelayedUrlRunnable(Object owner, String url, int selector) {
        this.owner = owner;
        this.url = url;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                PageResolver.get(url, null, new VideoUrlHandler(owner, url, 0));
                break;
            default:
                break;
        }
    }
}
