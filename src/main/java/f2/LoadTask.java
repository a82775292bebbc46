package f2;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host task (owner, selector, callback). Server_Activity_DS: 7 load. The host's page,
 * fetched with the referer given, goes to the callback (the plainest form, as the hosts' pages
 * are nowhere in the tree).
 */
public class LoadTask {
    public final Object owner;
    public final int selector;
    public final Callback callback;

    public LoadTask(Object owner, int selector, Callback callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
    }

    public void load(String url, String referer) {
        switch (selector) {
            case 7:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }
}
