package servers;

import resolvers.HostLinkCallback;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SM: the answer of one host
 * resolver (0 openRequesterAndLoadPage, 1 openRequesterLink, 2 openMirrorAndFetchEmbed, 3
 * openFrameAndTaskEmbed, 4 openEmbedAndPlayerStream, 6 openUqload, 7 openHelperAndLoadStream),
 * listed as a link (resolvers.HostLinkCallback: the first direct media address of the host's
 * page, the plainest form, as the hosts' pages are nowhere in the tree).
 */
public final class SourceCallback extends HostLinkCallback {
    public SourceCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
