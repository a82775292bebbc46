package delayed;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (callback, selector). 25: Server_Activity_RO.resolveDelayed. The host's
 * page is nowhere in the tree: the plainest working form reads the page and hands it to the
 * callback (resolvers.HostList). Server_Activity_SV names it timed.TimedTask: 25 loadEmbedSite.
 */
public class DelayedRequest {
    public final Callback callback;
    public final int selector;

    public DelayedRequest(Callback callback, int selector) {
        this.callback = callback;
        this.selector = selector;
    }

    public void fetch(String url) {
        switch (selector) {
            case 25:
                PageResolver.get(url, null, callback);
                break;
            default:
                break;
        }
    }
}
