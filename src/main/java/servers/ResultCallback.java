package servers;

import resolvers.HostLinkCallback;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SM: the answer of one host
 * resolver (0 openPlayerWithRefererHeader, 1 openRequesterFileAndHelper, 2 openRequesterMedia, 3
 * openRequesterSource, 4 openRequesterVideoAndTask, 5 openPlayerWithReferer, 6 openHostVideo, 7
 * openFetchVideo, 8 openParseAndFetchStream), listed as a link (resolvers.HostLinkCallback: the
 * first direct media address of the host's page, the plainest form, as the hosts' pages are
 * nowhere in the tree).
 */
public final class ResultCallback extends HostLinkCallback {
    public ResultCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
