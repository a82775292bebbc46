package callbacks;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_RO: each selector is the answer of one of
 * its host resolvers (0 resolveWithReferer, 1 resolveAltPage, 3 resolveFlyPage, 4 resolveHostPage, 5 resolveStreamPage, 6 resolveApiData, 7 resolveWithKey, 8 resolveWatchPage, 9 resolveEmbedStream, 10 resolveSource, 11 resolveTimedPage, 12 resolvePair), listed by resolvers.HostList.
 */
public final class StringCallback extends HostAnswer {
    public StringCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
