package delay;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (callback, selector) of Server_Activity_SV: 20 loadDirect (resolveDirect),
 * 21 loadPage (resolvePage). The hosts' pages are nowhere in the tree: the plainest working form
 * reads the page and hands it to the callback, which lists its first direct media address.
 */
public final class DelayTask {
    public final Callback callback;
    public final int selector;

    public DelayTask(Callback callback, int selector) {
        this.callback = callback;
        this.selector = selector;
    }

    public void resolveDirect(String url) {
        resolve(url);
    }

    public void resolvePage(String url) {
        resolve(url);
    }

    void resolve(String url) {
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
