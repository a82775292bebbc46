package listeners;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SA: each selector is the answer of one of
 * its host resolvers (0 resolveSourceAndVideo, 1 resolveWithReferer, 2 resolveLoaderFile, 3 resolveEmbeddedStream, 5 resolveAsync), listed by resolvers.HostList.
 */
public final class ResultListener extends HostAnswer {
    public ResultListener(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
