package extractors;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (owner, selector, callback). Server_Activity_JO: 8 loadFromServer
 * (resolve), 14 loadPrimaryServer (start). The hosts' pages are nowhere in the tree: the plainest
 * working form fetches the page with its referer and hands it to the callback, which takes its
 * first direct media address (resolvers.PageResolver). Server_Activity_FH: 8 extractWithTaskPair
 * (loadLinks), 10 extractWithLoaderAndTask (loadSources), 14 extractWithLoadTask (loadStreams).
 */
public final class LoadTask {
    public final Object owner;
    public final int selector;
    public final Callback callback;

    public LoadTask(Object owner, int selector, Callback callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
    }

    public void start(String url, String referer) {
        load(url, referer);
    }

    public void resolve(String url, String referer) {
        load(url, referer);
    }

    public void load(String url, String referer) {
        switch (selector) {
            case 8:
            case 14:
            case 10:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }

    public void loadLinks(String url, String referer) {
        load(url, referer);
    }

    public void loadSources(String url, String referer) {
        load(url, referer);
    }

    public void loadStreams(String url, String referer) {
        load(url, referer);
    }
}
