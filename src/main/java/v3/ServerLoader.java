package v3;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (selector, or the screen). The hosts' pages are nowhere in the tree:
 * the plainest working form fetches the page and hands it to the callback
 * (resolvers.PageResolver). Server_Activity_CM: 4 fetchFromMirror, 5 resolveAndFetch,
 * 6 fetchServerList, 7 fetchStreamUrls, 9 fetchAll, 14 fetchServerInfo, 15 fetchEpisodeLinks,
 * 17 fetchJson; the screen itself: fetchPlaylist. 0 and 1 only stand beside the string answers of
 * fetchWithReferer and fetchWithUserAgent.
 * Server_Activity_SO: 2 resolveEmbedE (loadSource), 6 resolveEmbedQ (loadEmbed), 8 resolveEmbedT
 * (loadWithReferer), 9 the sendvid host (loadSendvid), 10 resolveEmbedA0 (loadPlayer), 14
 * resolveEmbedG0 (loadStream), 16 resolveEmbedH0 (loadVideo).
 */
public final class ServerLoader {
    public final Object owner;
    public final int selector;

    public ServerLoader(int selector) {
        this.owner = null;
        this.selector = selector;
    }

    public ServerLoader(Object owner) {
        this.owner = owner;
        this.selector = -1;
    }

    public void fetchServerList(String url, Callback callback) {
        load(url, callback);
    }

    public void fetchEpisodeLinks(String url, Callback callback) {
        load(url, callback);
    }

    public void fetchStreamUrls(String url, Callback callback) {
        load(url, callback);
    }

    public void fetchPlaylist(String url, Callback callback) {
        PageResolver.get(url, null, callback);
    }

    public void fetchJson(String url, Callback callback) {
        load(url, callback);
    }

    public void fetchFromMirror(String url, Callback callback) {
        load(url, callback);
    }

    public void resolveAndFetch(String url, Callback callback) {
        load(url, callback);
    }

    public void fetchAll(Object screen, String url, Callback callback) {
        load(url, callback);
    }

    public void fetchServerInfo(String url, Callback callback) {
        load(url, callback);
    }

    public void load(String url, Callback callback) {
        switch (selector) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 14:
            case 15:
            case 17:
                PageResolver.get(url, null, callback);
                break;
            // Server_Activity_SO's loads
            case 2: case 10: case 16:
                caseSoHost(url, null, callback);
                break;
            default:
                break;
        }
    }

    // Server_Activity_SO's forms: each fetches the host's page (with the referer when given)
    public void loadSource(String url, Callback callback) {
        load(url, callback);
    }

    public void loadEmbed(String url, Callback callback) {
        load(url, callback);
    }

    public void loadWithReferer(String url, String referer, Callback callback) {
        if (selector == 8) {
            caseSoHost(url, referer, callback);
        }
    }

    public void loadSendvid(Object screen, String url, Callback callback) {
        load(url, callback);
    }

    public void loadPlayer(String url, Callback callback) {
        load(url, callback);
    }

    public void loadStream(String url, Callback callback) {
        load(url, callback);
    }

    public void loadVideo(String url, Callback callback) {
        load(url, callback);
    }

    private void caseSoHost(String url, String referer, Callback callback) {
        PageResolver.get(url, referer, callback);
    }
}
