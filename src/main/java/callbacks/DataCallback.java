package callbacks;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_RO: each selector is the answer of one of
 * its host resolvers (0 resolveWithDesktopAgent, 3 resolveProxyMedia, 4 resolveTransfer, 5 resolveVideoList, 6 resolveFetched, 7 resolvePlayerSources, 8 resolveSourcesByOrigin, 9 resolveWithOrigin, 10 resolveTimedOrigin, 11 resolveDirect, 12 resolveDataPair), listed by resolvers.HostList.
 */
public final class DataCallback extends HostAnswer {
    public DataCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
