package listeners;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SA: each selector is the answer of one of
 * its host resolvers (0 resolveLoaderStream, 1 resolveDualRequest, 3 resolvePage, 4 resolveParsedWithConfigReferer), listed by resolvers.HostList.
 */
public final class ErrorListener extends HostAnswer {
    public ErrorListener(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
