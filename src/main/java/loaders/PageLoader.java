package loaders;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * A host resolver of Server_Activity_SA (resolvePage): the host's page, read with its referer,
 * goes to the callback, which lists its first direct media address (resolvers.HostList).
 */
public final class PageLoader {
    public final Object owner;
    public final Callback callback;

    public PageLoader(Object owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void load(String url, String referer) {
        PageResolver.get(url, referer, callback);
    }
}
