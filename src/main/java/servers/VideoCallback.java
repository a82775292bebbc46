package servers;

import resolvers.HostLinkCallback;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SM: the answer of one host
 * resolver (0 openRequesterWithRefererHeader, 1 openRequesterFileAndHelper, 2 openParseEmbed, 3
 * openRequesterStream, 4 openRequesterPlayer, 5 openWithBaseReferer, 7 openPlayerResolver, 8
 * openParseAndFetchStream), listed as a link (resolvers.HostLinkCallback: the first direct media
 * address of the host's page, the plainest form, as the hosts' pages are nowhere in the tree).
 */
public final class VideoCallback extends HostLinkCallback {
    public VideoCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
