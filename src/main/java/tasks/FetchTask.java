package tasks;

import com.dravinor.day.Server_RO.Activity.Server_Activity_RO;
import com.dravinor.day.Server_SA.Activity.Server_Activity_SA;

import okhttp3.Callback;

import resolvers.PageResolver;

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
 */
public final class FetchTask implements k2.b_2 {
    public final Object owner;
    public final int selector;
    public final Object callback;
    public final String url;

    public FetchTask(Object owner, int selector, Object callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
        this.url = null;
    }

    public FetchTask(Object owner, String url, int selector) {
        this.owner = owner;
        this.selector = selector;
        this.callback = null;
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

    void resolve(String url, String referer) {
        switch (selector) {
            case 4:
            case 7:
            case 12:
                caseRoServer(url, referer);
                break;
            case 15:
            case 16:
                caseSaServer(url, referer);
                break;
            default:
                break;
        }
    }

    private void caseRoServer(String url, String referer) {
        if (owner instanceof Server_Activity_RO) {
            PageResolver.get(url, referer, (Callback) callback);
        }
    }

    private void caseSaServer(String url, String referer) {
        if (owner instanceof Server_Activity_SA) {
            PageResolver.get(url, referer, (Callback) callback);
        }
    }

    @Override
    public void f(String response) {
        switch (selector) {
            case 5:
                ((k2.b_2) ((LoadTask) owner).callback).f(response);
                break;
            default:
                break;
        }
    }

    @Override
    public void b(i2.a_2 error) {
        switch (selector) {
            case 5:
                ((k2.b_2) ((LoadTask) owner).callback).b(error);
                break;
            default:
                break;
        }
    }
}
