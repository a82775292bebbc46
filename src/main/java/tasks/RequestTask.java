package tasks;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver, (owner, selector, callback) or (owner, callback, selector), also a
 * string listener. The hosts' pages are nowhere in the tree: the plainest working form reads the
 * page (with its referer) and hands it to the callback, which takes its first direct media
 * address (resolvers.HostList).
 * Server_Activity_RO: 8 resolveRequest (send), 9 resolveWithKey (sendWithKey), 12 resolveSimple
 * (sendSimple), 14 resolveVideoList (sendWithReferer), 15 resolveDirect (sendDirect), 16
 * resolveDataPair (sendPair); 5 resolveWithDesktopAgent (loader, callback, 5): the answer of its
 * plain request goes to the callback.
 * Server_Activity_SA: 6 resolveDirectRequest (requestDirect), 8 resolveRequestLinks (request).
 * Server_Activity_SM: 6 openRequesterVideoAndTask (loadVideo), 8 openTaskSource (loadSource), 9
 * openTaskPage (loadPage), 14 openFrameAndTaskEmbed (loadEmbed).
 * Server_Activity_SV: 8 loadSmartHost (requestSmart), 9 loadFileHost (requestFileHost), 12 checkLink
 * (check), 14 loadWithDelay (requestDelayed), 15 loadAndParse (requestAndParse), 16 loadFromHost
 * (requestFromHost); 6 loadWithUserAgent only holds the callback that its m3_2 answers; (owner) the
 * requestPattern route (request): its callback counts as under way from here.
 */
public final class RequestTask extends StringRelay {
    public RequestTask(Object owner, int selector, Object callback) {
        super(owner, selector, callback);
    }

    public RequestTask(Object owner, Object callback, int selector) {
        this(owner, selector, callback);
    }

    public RequestTask(Object owner) {
        this(owner, -1, null);
    }

    public void send(String url, String referer) {
        resolve(url, referer);
    }

    public void sendWithKey(String url, String key) {
        resolve(url, null);
    }

    public void sendWithReferer(String url, String referer) {
        resolve(url, referer);
    }

    public void sendDirect(String url) {
        resolve(url, null);
    }

    public void sendPair(String url, String referer) {
        resolve(url, referer);
    }

    public void sendSimple(String url) {
        resolve(url, null);
    }

    public void request(String url) {
        resolve(url, null);
    }

    public void requestDirect(String url) {
        resolve(url, null);
    }

    public void loadVideo(String url) {
        resolve(url, null);
    }

    public void loadSource(String url) {
        resolve(url, null);
    }

    public void loadPage(String url, String referer) {
        resolve(url, referer);
    }

    public void loadEmbed(String url, String referer) {
        resolve(url, referer);
    }

    @Override
    protected k2.b_2 relay() {
        return selector == 5 ? (k2.b_2) callback : null;
    }

    // Server_Activity_SV's forms
    public void check(String url) {
        resolve(url, null);
    }

    public void requestFileHost(String url, String fallback) {
        resolve(url, null);
    }

    public void requestFromHost(String url, String referer) {
        resolve(url, referer);
    }

    public void requestAndParse(String url) {
        resolve(url, null);
    }

    public void requestDelayed(String url, String referer) {
        resolve(url, referer);
    }

    public void requestSmart(String url, String referer) {
        resolve(url, referer);
    }

    public void request(String url, Callback callback) {
        resolvers.HostList.pending(owner);
        PageResolver.get(url, null, callback);
    }
}
