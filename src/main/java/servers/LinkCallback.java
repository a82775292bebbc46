package servers;

import resolvers.HostLinkCallback;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SM: the answer of one host
 * resolver (0 openLinkResolver, 1 openTaskPage, 2 openFetchPage, 3 openLoadTaskEmbed, 4
 * openRequesterVideoAndTask, 5 openPlayerFile, 6 openTaskSource), listed as a link
 * (resolvers.HostLinkCallback: the first direct media address of the host's page, the plainest
 * form, as the hosts' pages are nowhere in the tree).
 */
public final class LinkCallback extends HostLinkCallback {
    public LinkCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
