package f2;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (owner, selector, callback). The hosts' pages are nowhere in the tree:
 * the plainest working form fetches the page (with its referer when given) and hands it to the
 * callback (resolvers.PageResolver). Server_Activity_CM: 6 fetchFromMirror, 8 fetchSources,
 * 10 fetchStreamUrls, 11 fetchApiResponse, 12 fetchIframe, 14 fetchServerInfo; 5
 * fetchWithUserAgent only holds the callback its FetchTask answers.
 */
public final class LoadTask {
    public final Object owner;
    public final int selector;
    public final Callback callback;

    public LoadTask(Object owner, int selector, Callback callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
    }

    public void fetchStreamUrls(String url, String referer) {
        load(url, referer);
    }

    public void fetchFromMirror(String url, String referer) {
        load(url, referer);
    }

    public void fetchIframe(String url, String referer) {
        load(url, referer);
    }

    public void fetchApiResponse(String url) {
        load(url, null);
    }

    public void fetchSources(String url, String referer) {
        load(url, referer);
    }

    public void fetchServerInfo(String url, String referer) {
        load(url, referer);
    }

    public void load(String url, String referer) {
        switch (selector) {
            case 6:
            case 8:
            case 10:
            case 11:
            case 12:
            case 14:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }
}
