package i4;

import resolvers.HostLinkCallback;

/**
 * Host callback (owner, url) of Server_Activity_DS: the answer of one host resolver, listed as a
 * link (resolvers.HostLinkCallback: the first direct media address of the host's page).
 */
public final class DirectUrlHandler extends HostLinkCallback {
    public DirectUrlHandler(Object owner, String url) {
        super(owner, url, 0);
    }
}
