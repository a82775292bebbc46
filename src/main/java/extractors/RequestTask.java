package extractors;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (owner, selector, callback). Server_Activity_JO: 9 loadGoVedEmbed
 * (request, with the embed referer), 14 loadFallbackServer (requestPage), 16 loadFromServer
 * (requestSource). The hosts' pages are nowhere in the tree: the plainest working form fetches
 * the page with its referer and hands it to the callback (resolvers.PageResolver).
 * Server_Activity_FH: 9 extractWithReferer (requestWithReferer), 12 sendRequest (request), 14
 * extractWithRequestTask (requestSources), 16 extractWithTaskPair (requestLinks).
 */
public final class RequestTask {
    public final Object owner;
    public final int selector;
    public final Callback callback;

    public RequestTask(Object owner, int selector, Callback callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
    }

    public void request(String url, String referer) {
        switch (selector) {
            case 9:
            case 14:
            case 16:
            case 12:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }

    public void requestPage(String url, String referer) {
        request(url, referer);
    }

    public void requestSource(String url, String referer) {
        request(url, referer);
    }

    public void request(String url) {
        request(url, null);
    }

    public void requestLinks(String url, String referer) {
        request(url, referer);
    }

    public void requestWithReferer(String url, String referer) {
        request(url, referer);
    }

    public void requestSources(String url, String referer) {
        request(url, referer);
    }
}
