package tasks;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host task (owner, callback, selector; or owner, selector, callback; or owner).
 * Server_Activity_SM: 6 openRequesterVideoAndTask (loadVideo), 8 openTaskSource (loadSource), 9
 * openTaskPage (loadPage), 14 openFrameAndTaskEmbed (loadEmbed). The hosts' pages are nowhere in
 * the tree: the plainest working form fetches the page (with the referer given) and hands it to
 * the callback (resolvers.PageResolver).
 */
public class RequestTask {
    public final Object owner;
    public final int selector;
    public final Object callback;

    public RequestTask(Object owner, Object callback, int selector) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
    }

    public RequestTask(Object owner, int selector, Object callback) {
        this(owner, callback, selector);
    }

    public RequestTask(Object owner) {
        this(owner, null, 0);
    }

    public void loadVideo(String url) {
        switch (selector) {
            case 6:
                caseSmRequest(url, null);
                break;
            default:
                break;
        }
    }

    public void loadSource(String url) {
        switch (selector) {
            case 8:
                caseSmRequest(url, null);
                break;
            default:
                break;
        }
    }

    public void loadPage(String url, String referer) {
        switch (selector) {
            case 9:
                caseSmRequest(url, referer);
                break;
            default:
                break;
        }
    }

    public void loadEmbed(String url, String referer) {
        switch (selector) {
            case 14:
                caseSmRequest(url, referer);
                break;
            default:
                break;
        }
    }

    /** Server_Activity_SM's hosts: the page goes to the host callback. */
    private void caseSmRequest(String url, String referer) {
        PageResolver.get(url, referer, (Callback) callback);
    }
}
