package extractors;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (callback, selector; or the static extract of a url for a callback).
 * Server_Activity_SM.openStreamExtractor: extract(url, callback). The host's page is nowhere in the
 * tree: the plainest working form fetches the page and hands it to the callback
 * (resolvers.PageResolver).
 */
public class StreamExtractor {
    public final Object callback;
    public final int selector;

    public StreamExtractor(Object callback, int selector) {
        this.callback = callback;
        this.selector = selector;
    }

    public static void extract(String url, Callback callback) {
        PageResolver.get(url, null, callback);
    }
}
