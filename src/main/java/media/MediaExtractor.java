package media;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (callback, selector). Server_Activity_SM: 25 openUqload (extract). The
 * host's page is nowhere in the tree: the plainest working form fetches the page and hands it to
 * the callback (resolvers.PageResolver).
 */
public class MediaExtractor {
    public final Object callback;
    public final int selector;

    public MediaExtractor(Object callback, int selector) {
        this.callback = callback;
        this.selector = selector;
    }

    public void extract(String url) {
        switch (selector) {
            case 25:
                caseSmUqload(url);
                break;
            default:
                break;
        }
    }

    /** Server_Activity_SM.openUqload: the page goes to the host callback. */
    private void caseSmUqload(String url) {
        PageResolver.get(url, null, (Callback) callback);
    }
}
