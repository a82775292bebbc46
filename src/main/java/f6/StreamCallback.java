package f6;

import resolvers.HostLinkCallback;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SO: the answer of one host
 * resolver (0 resolveEmbedR, 1 resolveEmbedL, 2 resolveEmbedF0, 3 resolveEmbedD0, 4 resolveEmbedG,
 * 5 resolveEmbedT, 6 resolveEmbedA0, 7 resolveEmbedJ), listed as a link
 * (resolvers.HostLinkCallback: the first direct media address of the host's page, the plainest
 * form, as the hosts' pages are nowhere in the tree).
 */
public final class StreamCallback extends HostLinkCallback {
    public StreamCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
