package delayed;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (callback, selector). 25: Server_Activity_RO.resolveDelayed. The host's
 * page is nowhere in the tree: the plainest working form reads the page and hands it to the
 * callback (resolvers.HostList). Server_Activity_SV names it timed.TimedTask: 25 loadEmbedSite.
 * The reading is resolvers.PageResolver's (its case 25); fetch = resolve.
 */
public class DelayedRequest extends PageResolver {
    public DelayedRequest(Callback callback, int selector) {
        super(callback, selector);
    }

    public void fetch(String url) {
        resolve(url);
    }
}
