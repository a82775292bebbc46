package f2;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host task (owner, selector, callback). Server_Activity_DS: 15 parse, 16
 * parseWithBase. The host's page goes to the callback (the plainest form, as the hosts' pages are
 * nowhere in the tree).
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

    public void parseWithBase(String url, String referer) {
        switch (selector) {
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
}
