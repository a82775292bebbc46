package network;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (selector). Server_Activity_JO: 5 loadWithReferer (requestFile),
 * 6 loadGoVedEmbed (requestWithReferer), 7 loadSecondaryServer (requestStream), 11
 * loadAlternateServer (requestAlternate), 14 loadFallbackServer (requestPlayer), 16
 * loadEmbedStream (requestEmbed). Server_Activity_SM: the extract* forms, its selectors below. The hosts' pages are nowhere in the tree: the plainest working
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
            // Server_Activity_SM (extract*): 0, 1, 2, 5, 6, 7, 8, 9, 10, 12, 14, 15 (its referer request), 16
            case 0:
            case 1:
            case 2:
            case 8:
            case 9:
            case 10:
            case 12:
            case 15:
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

    // Server_Activity_SM's forms: each fetches the host's page (with the referer when given)
    public void extractWithReferer(String url, String referer, Callback callback) {
        requestWithReferer(url, referer, callback);
    }

    public void extractSource(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractStream(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractMedia(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractPage(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractMirror(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractFrame(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractLink(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractVideo(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractEmbed(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractPlayer(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractFile(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }
}
