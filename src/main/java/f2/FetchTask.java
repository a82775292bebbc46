package f2;

import app.network.callback.ResultListener;

import e4.HostHandler;

import okhttp3.Callback;

/**
 * R8-merged host task. (owner, selector, callback): the host's page, fetched with the referer
 * given, goes to the callback (the plainest form, as the hosts' pages are nowhere in the tree;
 * resolvers.PageResolver). Server_Activity_DS: 8 fetchSource, 14 fetchEmbed. Server_Activity_CM:
 * 4 fetchDownloadLinks, 7 fetchAndParse. Server_Activity_SO: 7 resolveEmbedZ (loadPlayer), 12
 * resolveEmbedV (loadEmbed), 14 resolveEmbedA (loadSource).
 * (task, url, selector), a string answer: 5 Server_Activity_CM.fetchWithUserAgent, the page
 * fetched with the desktop user agent goes to the callback of its LoadTask (e4.HostHandler.page).
 */
public class FetchTask extends HostTask implements ResultListener {
    public final String url;

    public FetchTask(Object owner, int selector, Callback callback) {
        super(owner, selector, callback);
        this.url = null;
    }

    public FetchTask(Object task, String url, int selector) {
        super(task, selector, null);
        this.url = url;
    }

    public void fetchEmbed(String url, String referer) {
        switch (selector) {
            case 4:
            case 7:
            case 8:
            case 12:
            case 14:
                get(url, referer);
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
    void answer(String page) {
        switch (selector) {
            case 5:
                HostHandler.page(((LoadTask) owner).callback, page, url);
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
}
