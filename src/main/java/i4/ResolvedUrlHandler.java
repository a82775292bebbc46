package i4;

import resolvers.HostLinkCallback;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_DS: the answer of one host
 * resolver, listed as a link (resolvers.HostLinkCallback: the first direct media address of the
 * host's page, the plainest form, as the hosts' pages are nowhere in the tree).
 */
public final class ResolvedUrlHandler extends HostLinkCallback {
    public ResolvedUrlHandler(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
