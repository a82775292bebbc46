package loaders;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * A host resolver of Server_Activity_RO (resolveServerRequest): the host's page, read with its
 * referer, goes to the callback. The host's page is nowhere in the tree; the callback takes its
 * first direct media address (resolvers.HostList).
 */
public final class ServerRequest {
    public final Object owner;
    public final Callback callback;

    public ServerRequest(Object owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void request(String url, String referer) {
        PageResolver.get(url, referer, callback);
    }
}
