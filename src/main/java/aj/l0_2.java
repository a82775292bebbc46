package aj;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * The app's own R8-merged host resolver that R8 placed in this package (selector). Server_Activity_DS:
 * 7 fetchFileHost (K), 8 fetchDirectHost (p), 11 fetchEmbedHost (N). The host's page goes to the
 * callback (the plainest form, as the hosts' pages are nowhere in the tree).
 */
public class l0_2 {
    public final int selector;

    public l0_2(int selector) {
        this.selector = selector;
    }

    public void p(String url, Callback callback) {
        switch (selector) {
            case 7:
            case 8:
            case 11:
                PageResolver.get(url, null, callback);
                break;
            default:
                break;
        }
    }

    public void K(String url, Callback callback) {
        p(url, callback);
    }

    public void N(String url, Callback callback) {
        p(url, callback);
    }
}
