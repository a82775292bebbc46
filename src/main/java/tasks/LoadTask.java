package tasks;

import okhttp3.Callback;

import resolvers.HostList;
import resolvers.PageResolver;

/**
 * R8-merged host resolver (owner, selector, callback). The hosts' pages are nowhere in the tree:
 * the plainest working form reads the page (with its referer) and hands it to the callback,
 * which takes its first direct media address (resolvers.HostList).
 * Server_Activity_RO: 6 resolveFrame (startFrame), 8 resolveDataPair (startData), 9 resolvePage
 * (startPage), 10 resolveProxyMedia (startMedia), 11 resolveSingle (startDirect: its callback, a
 * ConfigCallback, counts as under way from here), 12 resolvePlayer (startPlayer), 14
 * resolvePlayerSources (startSources); 5 resolveWithDesktopAgent only holds the callback that its
 * FetchTask answers.
 * Server_Activity_SA: 7 resolveWithConfigReferer (load).
 * Server_Activity_SM: 7 openHelperAndLoadStream (loadStream), 12 openLoadTaskEmbed (loadEmbed), 14
 * openRequesterAndLoadPage (loadPage).
 * Server_Activity_SV: 8 loadFromHost (loadHostPage), 9 loadJsonHost (loadJsonPage), 14 loadWithCache
 * (loadCachedPage); 11 the fastPattern route (loadFast: its callback counts as under way already).
 */
public final class LoadTask extends HostTask {
    public LoadTask(Object owner, int selector, Object callback) {
        super(owner, selector, callback);
    }

    public void startSources(String url, String referer) {
        resolve(url, referer);
    }

    public void startPage(String url, String referer) {
        resolve(url, referer);
    }

    public void startMedia(String url, String referer) {
        resolve(url, referer);
    }

    public void startFrame(String url, String referer) {
        resolve(url, referer);
    }

    public void startPlayer(String url, String referer) {
        resolve(url, referer);
    }

    public void startData(String url, String referer) {
        resolve(url, referer);
    }

    public void startDirect(String url) {
        resolve(url, null);
    }

    public void load(String url, String referer) {
        resolve(url, referer);
    }

    public void loadStream(String url, String referer) {
        resolve(url, referer);
    }

    public void loadEmbed(String url, String referer) {
        resolve(url, referer);
    }

    public void loadPage(String url, String referer) {
        resolve(url, referer);
    }

    @Override
    void resolve(String url, String referer) {
        switch (selector) {
            // Server_Activity_RO.resolveSingle: its callback, a ConfigCallback, counts as under way from here
            case 11:
                HostList.pending(owner);
                PageResolver.get(url, null, (Callback) callback);
                break;
            default:
                super.resolve(url, referer);
                break;
        }
    }

    // Server_Activity_SV's forms
    public void loadJsonPage(String url, String referer) {
        resolve(url, referer);
    }

    public void loadHostPage(String url, String referer) {
        resolve(url, referer);
    }

    public void loadCachedPage(String url, String referer) {
        resolve(url, referer);
    }

    public void loadFast(String url) {
        PageResolver.get(url, null, (Callback) callback);
    }
}
