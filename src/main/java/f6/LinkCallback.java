package f6;

import resolvers.HostLinkCallback;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SO: the answer of one host
 * resolver (0 resolveWithReferer, 1 resolveEmbedU, 2 resolveEmbedK, 3 resolveEmbedV, 4
 * resolveEmbedS, 5 loadPosterEmbed, 6 resolveEmbedC0, 7 resolveEmbedW, 8 resolveEmbedE0, 9
 * resolveEmbedI), listed as a link (resolvers.HostLinkCallback: the first direct media address of
 * the host's page, the plainest form, as the hosts' pages are nowhere in the tree).
 */
public final class LinkCallback extends HostLinkCallback {
    public LinkCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
