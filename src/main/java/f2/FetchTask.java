package f2;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host task (owner, selector, callback). Server_Activity_DS: 8 fetchSource, 14
 * fetchEmbed. The host's page, fetched with the referer given, goes to the callback (the
 * plainest form, as the hosts' pages are nowhere in the tree).
 */
public class FetchTask {
    public final Object owner;
    public final int selector;
    public final Callback callback;

    public FetchTask(Object owner, int selector, Callback callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
    }

    public void fetchEmbed(String url, String referer) {
        switch (selector) {
            case 8:
            case 14:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }

    public void fetchSource(String url, String referer) {
        fetchEmbed(url, referer);
    }
}
