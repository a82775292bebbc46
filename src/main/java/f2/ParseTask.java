package f2;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (owner, callback, selector). The hosts' pages are nowhere in the tree:
 * the plainest working form fetches the page (with its referer when given) and hands it to the
 * callback (resolvers.PageResolver). Server_Activity_CM: 6 resolveAndFetchLinks (fetchLinks),
 * 9 fetchVideoPage, 14 fetchVideoSources.
 */
public final class ParseTask {
    public final Object owner;
    public final Callback callback;
    public final int selector;

    public ParseTask(Object owner, Callback callback, int selector) {
        this.owner = owner;
        this.callback = callback;
        this.selector = selector;
    }

    public void fetchVideoSources(String url, String referer) {
        parse(url, referer);
    }

    public void fetchVideoPage(String url, String referer) {
        parse(url, referer);
    }

    public void fetchLinks(String url) {
        parse(url, null);
    }

    public void parse(String url, String referer) {
        switch (selector) {
            case 6:
            case 9:
            case 14:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }
}
