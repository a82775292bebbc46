package network;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (selector). Server_Activity_JO: 5 loadWithReferer (requestFile),
 * 6 loadGoVedEmbed (requestWithReferer), 7 loadSecondaryServer (requestStream), 11
 * loadAlternateServer (requestAlternate), 14 loadFallbackServer (requestPlayer), 16
 * loadEmbedStream (requestEmbed). Server_Activity_SM: the extract* forms (0, 1, 2, 5, 6, 7, 8, 9,
 * 10, 12, 14, 15: its referer request, 16). The hosts' pages are nowhere in the tree: the
 * plainest working form fetches the page (with the referer when given) and hands it to the
 * callback (resolvers.PageResolver).
 * Server_Activity_RO: 0 resolveApiData, 1 resolveMirror, 2 resolveTransfer, 4 resolveAltPage, 5
 * resolveSourcesByOrigin, 6 resolveWithKey, 7 resolveEmbedStream, 8 resolveOriginStream, 9
 * resolveFlyPage, 10 resolveStreamPage, 11 resolveWatchPage, 13 resolvePlaylist, 14
 * resolveVideoList, 16 resolvePlayerData, 17 resolveHostPage (request*).
 * Server_Activity_FH: 5 extractWithBaseUrl, 6 extractWithReferer, 7 extractWithServerLoader, 9
 * extractWithRequesterAndTask, 11 extractWithTaskAndRequester, 13 extractWithRequester, 14
 * extractWithRequestTask, 16 extractWithParseTask (the *Links forms).
 * Server_Activity_SA: 7 resolveSourceAndVideo (requestLinks), 8 resolveRequestedPage
 * (requestPage), 11 resolveDualRequest (requestSource).
 * Server_Activity_SV (also under the name net.HttpRequester): 0 mediaPattern, 1 urlPattern, 2
 * loadPattern, 4 loadWithRetry, 5 loadWithHeaders, 6 loadFileHost, 7 loadEmbedPage, 8
 * loadSimpleHost, 10 loadFromUrl, 11 loadHttpMedia, 13 loadVidmoly, 14 loadWithDelay, 16
 * loadAlternate, 17 loadWithHeader (the fetch* forms).
 * Their callbacks list the answer (resolvers.HostList).
 */
public final class HttpRequester {
    public final int selector;

    public HttpRequester(int selector) {
        this.selector = selector;
    }

    public void requestWithReferer(String url, String referer, Callback callback) {
        switch (selector) {
            case 5:
            case 6:
            case 7:
            case 11:
            case 14:
            case 16:
            // Server_Activity_RO's, Server_Activity_FH's, Server_Activity_SA's and Server_Activity_SM's host resolvers
            case 0: case 1: case 2: case 4: case 8: case 9: case 10: case 12: case 13: case 15: case 17:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }

    public void requestFile(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestStream(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestAlternate(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestPlayer(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestEmbed(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    // the request forms of Server_Activity_RO, Server_Activity_FH and Server_Activity_SA

    public void requestSources(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestPlaylist(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestWatchPage(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestEmbedPage(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestOriginStream(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestPlayerData(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestApiData(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestMirror(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestVideoList(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestStreamPage(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestTransfer(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestHostPage(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestFlyPage(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestAltPage(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void resolveLinks(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchLinks(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void scrapeLinks(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void parseLinks(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void findLinks(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void collectLinks(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void gatherLinks(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestSource(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestPage(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestLinks(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void requestWithKey(String url, String key, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchLinksWithReferer(String url, String referer, Callback callback) {
        requestWithReferer(url, referer, callback);
    }
    // Server_Activity_SM's forms: each fetches the host's page (with the referer when given)
    public void extractWithReferer(String url, String referer, Callback callback) {
        requestWithReferer(url, referer, callback);
    }

    public void extractSource(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractStream(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractMedia(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractPage(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractMirror(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractFrame(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractLink(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractVideo(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractEmbed(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractPlayer(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void extractFile(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    // Server_Activity_SV's forms: each fetches the host's page
    public void fetchMedia(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchUrl(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchDirect(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchSimpleHost(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchAlternate(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchFromUrl(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchHttpMedia(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchEmbedPage(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchDelayed(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchWithRetry(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchWithHeader(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchWithHeaders(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchVidmoly(String url, Callback callback) {
        requestWithReferer(url, null, callback);
    }

    public void fetchFileHost(String url, String fallback, Callback callback) {
        requestWithReferer(url, null, callback);
    }
}
