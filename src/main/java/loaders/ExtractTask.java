package loaders;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * Host resolver (owner, callback) of Server_Activity_SV's extractPattern route (extractEmbed). The
 * host's page is nowhere in the tree: the plainest working form reads the page with its referer
 * and hands it to the callback, which lists its first direct media address.
 */
public final class ExtractTask {
    public final Object owner;
    public final Callback callback;

    public ExtractTask(Object owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void extractEmbed(String url, String referer) {
        PageResolver.get(url, referer, callback);
    }
}
