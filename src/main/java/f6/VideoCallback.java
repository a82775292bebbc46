package f6;

import resolvers.HostLinkCallback;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SO: the answer of one host
 * resolver (0 resolveEmbedA, 1 resolveEmbedD, 2 resolveEmbedF0, 3 resolveEmbedD0, 4 resolveEmbedG,
 * 5 resolveEmbedG0, 6 the sendvid host, 7 resolveUqloadEmbed, 8 resolveEmbedZ), listed as a link
 * (resolvers.HostLinkCallback: the first direct media address of the host's page, the plainest
 * form, as the hosts' pages are nowhere in the tree).
 */
public final class VideoCallback extends HostLinkCallback {
    public VideoCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
