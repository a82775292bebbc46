package f2;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host task, (owner, selector, callback) or (owner, callback, selector). The host's
 * page goes to the callback (the plainest form, as the hosts' pages are nowhere in the tree;
 * resolvers.PageResolver). Server_Activity_DS: 15 parse, 16 parseWithBase. Server_Activity_CM:
 * 6 resolveAndFetchLinks (fetchLinks), 9 fetchVideoPage, 14 fetchVideoSources.
 */
public class ParseTask {
    public final Object owner;
    public final int selector;
    public final Callback callback;

    public ParseTask(Object owner, int selector, Callback callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
    }

    public ParseTask(Object owner, Callback callback, int selector) {
        this(owner, selector, callback);
    }

    public void parseWithBase(String url, String referer) {
        switch (selector) {
            case 6:
            case 9:
            case 14:
            case 15:
            case 16:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }

    public void parse(String url) {
        parseWithBase(url, null);
    }

    public void fetchVideoSources(String url, String referer) {
        parseWithBase(url, referer);
    }

    public void fetchVideoPage(String url, String referer) {
        parseWithBase(url, referer);
    }

    public void fetchLinks(String url) {
        parseWithBase(url, null);
    }
}
