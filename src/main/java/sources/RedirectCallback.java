package sources;

import callbacks.HostCallback;

/**
 * R8-merged callback of an address that redirects to the video. Server_Activity_JO:
 * 4 fetchRedirect (selector, owner, client, url), 5 convertQiwiUrl (selector, owner, converted
 * url, original url). The hosts are nowhere in the tree: the plainest working form is the
 * address the redirects end at when it is media, else the first media address of its page.
 */
public final class RedirectCallback extends HostCallback {
    public final Object client;
    public final String originalUrl;

    public RedirectCallback(int selector, Object owner, Object client, String url) {
        super(owner, url, selector);
        this.client = client;
        this.originalUrl = null;
    }

    public RedirectCallback(int selector, Object owner, String url, String originalUrl) {
        super(owner, url, selector);
        this.client = null;
        this.originalUrl = originalUrl;
    }

    /** 4 with the client (fetchRedirect), 5 with the original address (convertQiwiUrl). */
    @Override
    protected boolean hosts(int selector) {
        return selector == 4 || selector == 5;
    }
}
