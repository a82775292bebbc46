package f2;

import okhttp3.Callback;

/**
 * R8-merged host task (owner, selector, callback). The host's page, fetched with the referer
 * given, goes to the callback (the plainest form, as the hosts' pages are nowhere in the tree;
 * resolvers.PageResolver). Server_Activity_DS: 7 load. Server_Activity_CM: 6 fetchFromMirror,
 * 8 fetchSources, 10 fetchStreamUrls, 11 fetchApiResponse, 12 fetchIframe, 14 fetchServerInfo;
 * 5 fetchWithUserAgent only holds the callback its FetchTask answers. Server_Activity_SO: 8
 * resolveEmbedI (startSource), 9 resolveEmbedN (startEmbed), 14 resolveEmbedG0 (startPlayer).
 */
public class LoadTask extends HostTask {
    public LoadTask(Object owner, int selector, Callback callback) {
        super(owner, selector, callback);
    }

    public void load(String url, String referer) {
        switch (selector) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
                get(url, referer);
                break;
            default:
                break;
        }
    }

    public void fetchStreamUrls(String url, String referer) {
        load(url, referer);
    }

    public void fetchFromMirror(String url, String referer) {
        load(url, referer);
    }

    public void fetchIframe(String url, String referer) {
        load(url, referer);
    }

    public void fetchApiResponse(String url) {
        load(url, null);
    }

    public void fetchSources(String url, String referer) {
        load(url, referer);
    }

    public void fetchServerInfo(String url, String referer) {
        load(url, referer);
    }

    // Server_Activity_SO's forms: each fetches the host's page with the referer given
    public void startSource(String url, String referer) {
        load(url, referer);
    }

    public void startEmbed(String url, String referer) {
        load(url, referer);
    }

    public void startPlayer(String url, String referer) {
        load(url, referer);
    }
}
