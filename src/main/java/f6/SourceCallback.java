package f6;

import resolvers.HostLinkCallback;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SO: the answer of one host
 * resolver (0 resolveEmbedI0 and resolveProxiedEmbed, 1 resolveEmbedA, 2 resolveEmbedN, 3
 * resolveEmbedC, 4 resolveEmbedM, 5 resolveEmbedQ, 6 resolveEmbedG0, 7 resolveEmbedE, 8
 * resolveEmbedY, 9 resolveEmbedZ), listed as a link (resolvers.HostLinkCallback: the first direct
 * media address of the host's page, the plainest form, as the hosts' pages are nowhere in the
 * tree).
 */
public final class SourceCallback extends HostLinkCallback {
    public SourceCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
