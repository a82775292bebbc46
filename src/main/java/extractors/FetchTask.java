package extractors;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (owner, selector, callback). Server_Activity_JO: 7 loadUrlLinks
 * (fetch). The host's page is nowhere in the tree: the plainest working form fetches the page
 * with its referer and hands it to the callback (resolvers.PageResolver). Server_Activity_FH: 7
 * extractWithFetchTask (fetch).
 */
public final class FetchTask {
    public final Object owner;
    public final int selector;
    public final Callback callback;

    public FetchTask(Object owner, int selector, Callback callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
    }

    public void fetch(String url, String referer) {
        switch (selector) {
            case 7:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }
}
