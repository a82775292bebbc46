package sources;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (selector). Server_Activity_JO: 6 loadSecondaryServer (fetch),
 * 14 loadPrimaryServer (load). The hosts' pages are nowhere in the tree: the plainest working
 * form fetches the page and hands it to the callback (resolvers.PageResolver).
 */
public final class ServerLoader {
    public final int selector;

    public ServerLoader(int selector) {
        this.selector = selector;
    }

    public void load(String url, Callback callback) {
        switch (selector) {
            case 6:
            case 14:
                PageResolver.get(url, null, callback);
                break;
            default:
                break;
        }
    }

    public void fetch(String url, Callback callback) {
        load(url, callback);
    }
}
