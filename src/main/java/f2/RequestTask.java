package f2;

import app.network.callback.ResultListener;

import e4.HostHandler;

import errors.ErrorInfo;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver. (owner, selector, callback): the hosts' pages are nowhere in the tree;
 * the plainest working form fetches the page with its referer and hands it to the callback
 * (resolvers.PageResolver). Server_Activity_CM: 9 fetchQualityList, 14 fetchMirrorList,
 * 16 fetchSources. (owner) alone: fetchPage, the page for the given callback.
 * (loader, callback, selector), a string answer: 5 Server_Activity_CM.fetchWithUserAgent, the
 * page goes to the callback (e4.HostHandler.page).
 */
public final class RequestTask implements ResultListener {
    public final Object owner;
    public final int selector;
    public final Callback callback;

    public RequestTask(Object owner, int selector, Callback callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
    }

    public RequestTask(Object owner) {
        this(owner, -1, null);
    }

    public RequestTask(Object loader, Callback callback, int selector) {
        this(loader, selector, callback);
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

    public void request(String url, String referer) {
        switch (selector) {
            case 9:
            case 14:
            case 16:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResult(String page) {
        switch (selector) {
            case 5:
                HostHandler.page(callback, page, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(ErrorInfo error) {
        switch (selector) {
            case 5:
                HostHandler.page(callback, null, null);
                break;
            default:
                break;
        }
    }
}
