package media;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (callback, selector). 25: Server_Activity_SA's resolveUqload and
 * Server_Activity_SM's openUqload (extract).
 * The host's page is nowhere in the tree: the plainest working form reads the page and hands it
 * to the callback (resolvers.HostList).
 */
public final class MediaExtractor {
    public final Object callback;
    public final int selector;

    public MediaExtractor(Object callback, int selector) {
        this.callback = callback;
        this.selector = selector;
    }

    public void extract(String url) {
        switch (selector) {
            case 25:
                caseSaServer(url);
                break;
            default:
                break;
        }
    }

    private void caseSaServer(String url) {
        PageResolver.get(url, null, (Callback) callback);
    }
}
