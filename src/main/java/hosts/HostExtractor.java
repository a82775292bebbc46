package hosts;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (callback, selector) of Server_Activity_SM: 20 openHostVideo
 * (extractVideo), 21 openHostPage (extractPage). The hosts' pages are nowhere in the tree: each
 * fetches the host's page and hands it to the callback (resolvers.PageResolver).
 */
public final class HostExtractor {
    public final Callback callback;
    public final int selector;

    public HostExtractor(Callback callback, int selector) {
        this.callback = callback;
        this.selector = selector;
    }

    public void extractPage(String url) {
        switch (selector) {
            case 21:
                PageResolver.get(url, null, callback);
                break;
            default:
                break;
        }
    }

    public void extractVideo(String url) {
        switch (selector) {
            case 20:
                PageResolver.get(url, null, callback);
                break;
            default:
                break;
        }
    }
}
