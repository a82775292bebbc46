package timed;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (callback, selector) of Server_Activity_SV: 25 loadEmbedSite
 * (resolveEmbedSite). The host's page is nowhere in the tree: the plainest working form reads the
 * page and hands it to the callback, which lists its first direct media address.
 */
public final class TimedTask {
    public final Callback callback;
    public final int selector;

    public TimedTask(Callback callback, int selector) {
        this.callback = callback;
        this.selector = selector;
    }

    public void resolveEmbedSite(String url) {
        switch (selector) {
            case 25:
                PageResolver.get(url, null, callback);
                break;
            default:
                break;
        }
    }
}
