package g3;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (callback, selector). 25: Server_Activity_DS.resolveUqload: the host's
 * page goes to the callback (the plainest form, as the hosts' pages are nowhere in the tree).
 */
public class PageExtractor {
    public final Callback callback;
    public final int selector;

    public PageExtractor(Callback callback, int selector) {
        this.callback = callback;
        this.selector = selector;
    }

    public void extract(String url) {
        switch (selector) {
            case 25:
                PageResolver.get(url, null, callback);
                break;
            default:
                break;
        }
    }
}
