package f2;

import app.network.callback.ResultListener;

import e4.HostHandler;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host task, (owner, callback, selector) or (owner, selector, callback). The host's
 * page, fetched with the referer given, goes to the callback (the plainest form, as the hosts'
 * pages are nowhere in the tree; resolvers.PageResolver). Server_Activity_DS: 6 requestDirect,
 * 8 request. Server_Activity_CM: 9 fetchQualityList, 14 fetchMirrorList, 16 fetchSources; (owner)
 * alone: fetchPage, the page for the given callback; 5 fetchWithUserAgent, a string answer: the
 * page goes to the callback (e4.HostHandler.page). Server_Activity_SO: 8 resolveEmbedK (fetchEmbed),
 * 9 resolveEmbedM (fetchWithHost: the GoVed host as the referer), 14 resolveEmbedF0 (fetchPlayer),
 * 15 resolveEmbedE0 (fetch), 16 resolveEmbedI (fetchSource).
 */
public class RequestTask extends HostTask implements ResultListener {
    public RequestTask(Object owner, Callback callback, int selector) {
        super(owner, selector, callback);
    }

    public RequestTask(Object owner, int selector, Callback callback) {
        this(owner, callback, selector);
    }

    public RequestTask(Object owner) {
        this(owner, null, -1);
    }

    public void request(String url, String referer) {
        switch (selector) {
            case 6:
            case 8:
            case 9:
            case 14:
            case 15:
            case 16:
                get(url, referer);
                break;
            default:
                break;
        }
    }

    public void request(String url) {
        request(url, null);
    }

    public void requestDirect(String url) {
        request(url);
    }

    public void fetchQualityList(String url, String referer) {
        request(url, referer);
    }

    public void fetchMirrorList(String url, String referer) {
        request(url, referer);
    }

    public void fetchSources(String url, String referer) {
        request(url, referer);
    }

    public void fetchPage(String url, Callback callback) {
        PageResolver.get(url, null, callback);
    }

    @Override
    void answer(String page) {
        switch (selector) {
            case 5:
                HostHandler.page(callback, page, null);
                break;
            default:
                break;
        }
    }

    // Server_Activity_SO's forms: each fetches the host's page with the referer given
    public void fetchSource(String url, String referer) {
        request(url, referer);
    }

    public void fetchEmbed(String url, String referer) {
        request(url, referer);
    }

    public void fetchWithHost(String url, String host) {
        request(url, host);
    }

    public void fetch(String url) {
        request(url, null);
    }

    public void fetchPlayer(String url, String referer) {
        request(url, referer);
    }
}
