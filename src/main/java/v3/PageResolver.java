package v3;

import okhttp3.Callback;

/**
 * Host resolver (owner, callback) of Server_Activity_DS.fetchPageHost: the host's page, fetched
 * with its referer, goes to the callback (resolvers.PageResolver; the plainest form, as the hosts'
 * pages are nowhere in the tree).
 */
public class PageResolver {
    public final Object owner;
    public final Callback callback;

    public PageResolver(Object owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void resolve(String url, String referer) {
        resolvers.PageResolver.get(url, referer, callback);
    }
}
