package network;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (selector). Server_Activity_JO: 5 loadWithReferer (requestFile),
 * 6 loadGoVedEmbed (requestWithReferer), 7 loadSecondaryServer (requestStream), 11
 * loadAlternateServer (requestAlternate), 14 loadFallbackServer (requestPlayer), 16
 * loadEmbedStream (requestEmbed). The hosts' pages are nowhere in the tree: the plainest working
 * form fetches the page (with the referer when given) and hands it to the callback
 * (resolvers.PageResolver).
 */
public final class HttpRequester {
    public final int selector;

    public HttpRequester(int selector) {
        this.selector = selector;
    }

    public void requestWithReferer(String url, String referer, Callback callback) {
        switch (selector) {
            case 5:
            case 6:
            case 7:
            case 11:
            case 14:
            case 16:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }

    public void requestFile(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestStream(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestAlternate(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestPlayer(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestEmbed(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }
}
