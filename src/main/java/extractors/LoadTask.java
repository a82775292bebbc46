package extractors;

import okhttp3.Callback;

/**
 * R8-merged host resolver (owner, selector, callback). Server_Activity_JO: 8 loadFromServer
 * (resolve), 14 loadPrimaryServer (start). The hosts' pages are nowhere in the tree: the plainest
 * working form fetches the page with its referer and hands it to the callback, which takes its
 * first direct media address (resolvers.PageResolver). Server_Activity_FH: 8 extractWithTaskPair
 * (loadLinks), 10 extractWithLoaderAndTask (loadSources), 14 extractWithLoadTask (loadStreams).
 * The fetch (load) is f2.LoadTask's, whose cases hold these.
 */
public final class LoadTask extends f2.LoadTask {
    public LoadTask(Object owner, int selector, Callback callback) {
        super(owner, selector, callback);
    }

    public void start(String url, String referer) {
        load(url, referer);
    }

    public void resolve(String url, String referer) {
        load(url, referer);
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
