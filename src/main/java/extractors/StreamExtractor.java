package extractors;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (callback, selector). Server_Activity_SA: 20 resolveEmbeddedStream
 * (extractEmbedded), 21 resolveStream (extract). The hosts' pages are nowhere in the tree: the
 * plainest working form reads the page and hands it to the callback (resolvers.HostList).
 * Server_Activity_SM.openStreamExtractor: the static extract(url, callback), the same.
 */
public final class StreamExtractor {
    public final Object callback;
    public final int selector;

    public StreamExtractor(Object callback, int selector) {
        this.callback = callback;
        this.selector = selector;
    }

    public void extract(String url) {
        resolve(url);
    }

    public void extractEmbedded(String url) {
        resolve(url);
    }

    public static void extract(String url, Callback callback) {
        PageResolver.get(url, null, callback);
    }

    void resolve(String url) {
        switch (selector) {
            case 20:
            case 21:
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
