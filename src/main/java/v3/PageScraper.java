package v3;

import okhttp3.Callback;

/** The host resolver (owner, callback) of Server_Activity_SO.resolveEmbedF under this name: a v3.PageResolver; scrape = resolve. */
public final class PageScraper extends PageResolver {
    public PageScraper(Object owner, Callback callback) {
        super(owner, callback);
    }

    public void scrape(String url, String referer) {
        resolve(url, referer);
    }
}
