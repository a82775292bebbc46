package f2;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host task (owner, callback, selector). Server_Activity_DS: 6 requestDirect, 8
 * request. The host's page goes to the callback (the plainest form, as the hosts' pages are
 * nowhere in the tree).
 */
public class RequestTask {
    public final Object owner;
    public final Callback callback;
    public final int selector;

    public RequestTask(Object owner, Callback callback, int selector) {
        this.owner = owner;
        this.callback = callback;
        this.selector = selector;
    }

    public void request(String url) {
        switch (selector) {
            case 6:
            case 8:
                PageResolver.get(url, null, callback);
                break;
            default:
                break;
        }
    }

    public void requestDirect(String url) {
        request(url);
    }
}
