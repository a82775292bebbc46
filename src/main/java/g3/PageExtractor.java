package g3;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (callback, selector). 25: Server_Activity_DS.resolveUqload: the host's
 * page goes to the callback (the plainest form, as the hosts' pages are nowhere in the tree;
 * resolvers.PageResolver, its case 25); extract = resolve.
 */
public class PageExtractor extends PageResolver {
    public PageExtractor(Callback callback, int selector) {
        super(callback, selector);
    }

    public void extract(String url) {
        resolve(url);
    }
}
