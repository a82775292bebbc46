package aj;

/**
 * R8-merged class of the aj build: the server screens' host requests, and 18, the listener of the
 * IronSource interstitial that the MO Server screen loads. The ad stand-in never shows an ad, so
 * the listener is never called; it asks for nothing more.
 */
public class HttpRequester {
    public final int selector;

    public HttpRequester(int selector) {
        this.selector = selector;
    }

    /**
     * Server_Activity_CM's host requests: 0 fetchDownloadLinks, 3 fetchHtml, 4 fetchStreamSources,
     * 5 resolveAndFetchLinks (fetchLinks), 6 fetchQualityList, 7 fetchServerList, 9 fetchSubtitles,
     * 11 fetchServerPage, 13 fetchStreamMirror, 14 fetchMirrorList, 16 fetchVideoSources. The hosts'
     * pages are nowhere in the tree: the plainest working form fetches the page (with the referer
     * when given) and hands it to the callback (resolvers.PageResolver).
     * Server_Activity_SO's host requests (the request* forms): 0 resolveEmbedB, 1 resolveEmbedC,
     * 2 resolveEmbedD, 5 resolveEmbedG, 6 resolveEmbedM (the GoVed host as the referer), 7
     * resolveEmbedQ, 8 resolveEmbedS, 9 resolveEmbedU, 10 resolveEmbedX, 11 resolveEmbedC0, 12
     * resolveEmbedA, 13 the vidmoly host, 14 resolveEmbedF0, 16 resolveEmbedD0, 17 resolveEmbedI0.
     */
    public void fetch(String url, String referer, okhttp3.Callback callback) {
        switch (selector) {
            case 0: case 3: case 4: case 5: case 6: case 7: case 9: case 11: case 13: case 14: case 16:
            // Server_Activity_SO's host requests
            case 1: case 2: case 8: case 10: case 12: case 17:
                resolvers.PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }

    public void fetchServerList(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void fetchQualityList(String url, String referer, okhttp3.Callback callback) {
        fetch(url, referer, callback);
    }

    public void fetchVideoSources(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void fetchDownloadLinks(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void fetchMirrorList(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void fetchSubtitles(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void fetchHtml(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void fetchStreamSources(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void fetchLinks(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void fetchStreamMirror(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void fetchServerPage(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    // Server_Activity_SO's forms: each fetches the host's page (with the referer when given)
    public void requestGoved(String url, String referer, okhttp3.Callback callback) {
        fetch(url, referer, callback);
    }

    public void requestSource(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void requestEmbed(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void requestPlayer(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void requestVideo(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void requestStream(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void requestFile(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void requestPage(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void requestMedia(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void requestLink(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void requestPlaylist(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void requestVidmoly(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void requestDirect(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void requestManifest(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }

    public void requestMirror(String url, okhttp3.Callback callback) {
        fetch(url, null, callback);
    }
}
