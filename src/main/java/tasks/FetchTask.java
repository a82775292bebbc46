package tasks;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host task (owner, selector, callback; or owner, url, selector as a request's
 * listener). Server_Activity_SM: 8 openFetchPage (fetchPage), 14 openMirrorAndFetchEmbed
 * (fetchEmbed), 15 openFetchVideo (fetchVideo), 16 openParseAndFetchStream (fetchStream). The
 * hosts' pages are nowhere in the tree: the plainest working form fetches the page (with the
 * referer given) and hands it to the callback (resolvers.PageResolver).
 */
public class FetchTask {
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

    public void fetchPage(String url, String referer) {
        switch (selector) {
            case 8:
                caseSmFetch(url, referer);
                break;
            default:
                break;
        }
    }

    public void fetchEmbed(String url, String referer) {
        switch (selector) {
            case 14:
                caseSmFetch(url, referer);
                break;
            default:
                break;
        }
    }

    public void fetchVideo(String url) {
        switch (selector) {
            case 15:
                caseSmFetch(url, null);
                break;
            default:
                break;
        }
    }

    public void fetchStream(String url, String referer) {
        switch (selector) {
            case 16:
                caseSmFetch(url, referer);
                break;
            default:
                break;
        }
    }

    /** Server_Activity_SM's hosts: the page goes to the host callback. */
    private void caseSmFetch(String url, String referer) {
        PageResolver.get(url, referer, (Callback) callback);
    }
}
