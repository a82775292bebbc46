package f6;

import resolvers.HostLinkCallback;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SO: the answer of one host
 * resolver (0 resolveEmbedH0, 1 resolveEmbedU, 2 resolveEmbedX, 3 resolveEmbedB, 4 resolveEmbedM,
 * 5 resolveEmbedQ, 6 resolveEmbedC0, 7 the vidmoly host, 8 resolveEmbedF, 9 resolveEmbedI), listed
 * as a link (resolvers.HostLinkCallback: the first direct media address of the host's page, the
 * plainest form, as the hosts' pages are nowhere in the tree).
 */
public final class TaskHelper extends HostLinkCallback {
    public TaskHelper(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
