package tasks;

/**
 * R8-merged host resolver (owner, selector, callback), also a string listener (task, url,
 * selector). The hosts' pages are nowhere in the tree: the plainest working form reads the page
 * (with its referer) and hands it to the callback, which takes its first direct media address
 * (resolvers.HostList).
 * Server_Activity_RO: 4 resolveApiData (fetchWithReferer), 7 resolvePair (fetchPair), 12
 * resolveFetched (fetch); 5 resolveWithDesktopAgent: the answer of its desktop-agent request goes
 * to the callback of the LoadTask it was made with.
 * Server_Activity_SA: 15 resolveFetchedSource (fetch), 16 resolveParsedWithConfigReferer
 * (fetchWithReferer).
 * Server_Activity_SM: 8 openFetchPage (fetchPage), 14 openMirrorAndFetchEmbed (fetchEmbed), 15
 * openFetchVideo (fetchVideo), 16 openParseAndFetchStream (fetchStream).
 * Server_Activity_SV: 7 loadDownload (fetchDownload), 12 loadByTitle (fetchByTitle).
 */
public final class FetchTask extends StringRelay {
    public final String url;

    public FetchTask(Object owner, int selector, Object callback) {
        super(owner, selector, callback);
        this.url = null;
    }

    public FetchTask(Object owner, String url, int selector) {
        super(owner, selector, null);
        this.url = url;
    }

    public void fetch(String url, String referer) {
        resolve(url, referer);
    }

    public void fetch(String url) {
        resolve(url, null);
    }

    public void fetchWithReferer(String url, String referer) {
        resolve(url, referer);
    }

    public void fetchPair(String url, String referer) {
        resolve(url, referer);
    }

    public void fetchPage(String url, String referer) {
        resolve(url, referer);
    }

    public void fetchEmbed(String url, String referer) {
        resolve(url, referer);
    }

    public void fetchVideo(String url) {
        resolve(url, null);
    }

    public void fetchStream(String url, String referer) {
        resolve(url, referer);
    }

    @Override
    protected k2.b_2 relay() {
        return selector == 5 ? (k2.b_2) ((LoadTask) owner).callback : null;
    }

    // Server_Activity_SV's forms
    public void fetchDownload(String url, String referer) {
        resolve(url, referer);
    }

    public void fetchByTitle(String url, String referer) {
        resolve(url, referer);
    }
}
