package listeners;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SA: each selector is the answer of one of
 * its host resolvers (0 resolveSourceAndVideo, 1 resolveDirectSource, 2 resolveDualRequest, 3 resolveDirectRequest, 4 resolveFetchedSource, 5 resolveParsedWithConfigReferer), listed by resolvers.HostList.
 */
public final class SourceListener extends HostAnswer {
    public SourceListener(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
