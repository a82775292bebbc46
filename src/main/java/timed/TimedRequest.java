package timed;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (callback, selector) of Server_Activity_RO: 20 resolveTimedOrigin
 * (fetchOrigin), 21 resolveTimedPage (fetchPage). The hosts' pages are nowhere in the tree: the
 * plainest working form reads the page and hands it to the callback (resolvers.HostList).
 * Server_Activity_SV names it delay.DelayTask: 20 loadDirect, 21 loadPage.
 */
public class TimedRequest {
    public final Callback callback;
    public final int selector;

    public TimedRequest(Callback callback, int selector) {
        this.callback = callback;
        this.selector = selector;
    }

    public void fetchPage(String url) {
        fetchOrigin(url);
    }

    public void fetchOrigin(String url) {
        switch (selector) {
            case 20:
            case 21:
                PageResolver.get(url, null, callback);
                break;
            default:
                break;
        }
    }
}
