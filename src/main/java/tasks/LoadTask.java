package tasks;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host task (owner, selector, callback). Server_Activity_SM: 7 openHelperAndLoadStream
 * (loadStream), 12 openLoadTaskEmbed (loadEmbed), 14 openRequesterAndLoadPage (loadPage). The
 * hosts' pages are nowhere in the tree: the plainest working form fetches the page (with the
 * referer given) and hands it to the callback (resolvers.PageResolver).
 */
public class LoadTask {
    public final Object owner;
    public final int selector;
    public final Object callback;

    public LoadTask(Object owner, int selector, Object callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
    }

    public void loadStream(String url, String referer) {
        switch (selector) {
            case 7:
                caseSmLoad(url, referer);
                break;
            default:
                break;
        }
    }

    public void loadEmbed(String url, String referer) {
        switch (selector) {
            case 12:
                caseSmLoad(url, referer);
                break;
            default:
                break;
        }
    }

    public void loadPage(String url, String referer) {
        switch (selector) {
            case 14:
                caseSmLoad(url, referer);
                break;
            default:
                break;
        }
    }

    /** Server_Activity_SM's hosts: the page goes to the host callback. */
    private void caseSmLoad(String url, String referer) {
        PageResolver.get(url, referer, (Callback) callback);
    }
}
