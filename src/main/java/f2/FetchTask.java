package f2;

import app.network.callback.ResultListener;

import e4.HostHandler;

import errors.ErrorInfo;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host task. (owner, selector, callback): the host's page, fetched with the referer
 * given, goes to the callback (the plainest form, as the hosts' pages are nowhere in the tree;
 * resolvers.PageResolver). Server_Activity_DS: 8 fetchSource, 14 fetchEmbed. Server_Activity_CM:
 * 4 fetchDownloadLinks, 7 fetchAndParse. Server_Activity_SO: 7 resolveEmbedZ (loadPlayer), 12
 * resolveEmbedV (loadEmbed), 14 resolveEmbedA (loadSource).
 * (task, url, selector), a string answer: 5 Server_Activity_CM.fetchWithUserAgent, the page
 * fetched with the desktop user agent goes to the callback of its LoadTask (e4.HostHandler.page).
 */
public class FetchTask implements ResultListener {
    public final Object owner;
    public final int selector;
    public final Callback callback;
    public final String url;

    public FetchTask(Object owner, int selector, Callback callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
        this.url = null;
    }

    public FetchTask(Object task, String url, int selector) {
        this.owner = task;
        this.url = url;
        this.selector = selector;
        this.callback = null;
    }

    public void fetchEmbed(String url, String referer) {
        switch (selector) {
            case 4:
            case 7:
            case 8:
            case 14:
                PageResolver.get(url, referer, callback);
                break;
            // Server_Activity_SO's resolveEmbedV
            case 12:
                caseSoHost(url, referer);
                break;
            default:
                break;
        }
    }

    public void fetchSource(String url, String referer) {
        fetchEmbed(url, referer);
    }

    public void fetchDownloadLinks(String url, String referer) {
        fetchEmbed(url, referer);
    }

    public void fetchAndParse(String url, String referer) {
        fetchEmbed(url, referer);
    }

    @Override
    public void onResult(String page) {
        switch (selector) {
            case 5:
                HostHandler.page(((LoadTask) owner).callback, page, url);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(ErrorInfo error) {
        switch (selector) {
            case 5:
                HostHandler.page(((LoadTask) owner).callback, null, url);
                break;
            default:
                break;
        }
    }

    // Server_Activity_SO's forms: each fetches the host's page with the referer given
    public void loadSource(String url, String referer) {
        fetchEmbed(url, referer);
    }

    public void loadEmbed(String url, String referer) {
        fetchEmbed(url, referer);
    }

    public void loadPlayer(String url, String referer) {
        fetchEmbed(url, referer);
    }

    private void caseSoHost(String url, String referer) {
        PageResolver.get(url, referer, callback);
    }
}
