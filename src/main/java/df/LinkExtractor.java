package df;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (callback, selector) of Server_Activity_DS: 20 extractDirect,
 * 21 extractLinks. The host's page goes to the callback (the plainest form, as the hosts' pages
 * are nowhere in the tree).
 */
public class LinkExtractor {
    public final Callback callback;
    public final int selector;

    public LinkExtractor(Callback callback, int selector) {
        this.callback = callback;
        this.selector = selector;
    }

    public void extractLinks(String url) {
        switch (selector) {
            case 20:
            case 21:
                PageResolver.get(url, null, callback);
                break;
            default:
                break;
        }
    }

    public void extractDirect(String url) {
        extractLinks(url);
    }
}
