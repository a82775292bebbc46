package callbacks;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SV's host resolvers,
 * 0-9: loadWithRetry, loadWithHeader, loadFromUrl, mediaPattern, loadFileHost, loadEmbedPage,
 * loadHttpMedia, loadVidmoly, extractPattern (loaders.ExtractTask), loadFromHost: each is the answer of one host, listed by resolvers.HostList (HostAnswer).
 */
public final class ParseCallback extends HostAnswer {
    public ParseCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
