package callbacks;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_RO: each selector is the answer of one of
 * its host resolvers (0 resolveWithReferer, 1 loadEmbed, 3 resolveProxyMedia, 4 resolveCaptcha, 5 resolveRequest, 6 resolveApiData, 7 resolveWithKey, 8 resolveOriginStream, 10 resolvePlaylist, 11 resolveServerRequest, 12 resolveDataPair), listed by resolvers.HostList.
 */
public final class TextCallback extends HostAnswer {
    public TextCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
