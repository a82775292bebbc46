package players;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (selector) of Server_Activity_SM: 2 openPlayerSource (extractSource),
 * 6 openEmbedAndPlayerStream (extractStream), 8 openPlayerWithReferer (extractWithReferer), 10
 * openPlayerFile (extractFile), 11 openPlayerWithRefererHeader (its referer request,
 * RefererResponseHandler), 16 openPlayerVideo (extractVideo). The hosts' pages are nowhere in the
 * tree: each fetches the host's page (with the referer where one is given) and hands it to the
 * callback (resolvers.PageResolver).
 */
public final class PlayerExtractor {
    public final int selector;

    public PlayerExtractor(int selector) {
        this.selector = selector;
    }

    public void extractWithReferer(String url, String referer, Callback callback) {
        switch (selector) {
            case 2: case 6: case 8: case 10: case 11: case 16:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }

    public void extractSource(String url, Callback callback) {
        extractWithReferer(url, null, callback);
    }

    public void extractStream(String url, Callback callback) {
        extractWithReferer(url, null, callback);
    }

    public void extractFile(String url, Callback callback) {
        extractWithReferer(url, null, callback);
    }

    public void extractVideo(String url, Callback callback) {
        extractWithReferer(url, null, callback);
    }
}
