package players;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * The host resolver (owner, callback) of Server_Activity_SM.openPlayerResolver. The host's page is
 * nowhere in the tree: the page, fetched with the referer given, goes to the callback
 * (resolvers.PageResolver).
 */
public final class PlayerResolver {
    public final Object owner;
    public final Callback callback;

    public PlayerResolver(Object owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void resolve(String url, String referer) {
        PageResolver.get(url, referer, callback);
    }
}
