package v3;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (selector) of Server_Activity_DS: 2 extractStream, 5 extractLink,
 * 6 extractFile, 8 extractWithReferer, 10 extractSource, 13 (the referer request's page,
 * RequestCallback), 14 extractPlayer. The hosts' pages are nowhere in the tree: each fetches the
 * host's page (with the referer where one is given) and hands it to the callback, which takes its
 * first direct media address (resolvers.PageResolver).
 */
public class HostExtractor {
    public final int selector;

    public HostExtractor(int selector) {
        this.selector = selector;
    }

    public void extractWithReferer(String url, String referer, Callback callback) {
        switch (selector) {
            case 2: case 5: case 6: case 8: case 10: case 13: case 14:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }

    public void extractStream(String url, Callback callback) {
        extractWithReferer(url, null, callback);
    }

    public void extractSource(String url, Callback callback) {
        extractWithReferer(url, null, callback);
    }

    public void extractPlayer(String url, Callback callback) {
        extractWithReferer(url, null, callback);
    }

    public void extractLink(String url, Callback callback) {
        extractWithReferer(url, null, callback);
    }

    public void extractFile(String url, Callback callback) {
        extractWithReferer(url, null, callback);
    }
}
