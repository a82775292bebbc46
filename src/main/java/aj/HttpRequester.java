package aj;

/**
 * R8-merged class of the aj build: the server screens' host requests, and 18, the listener of the
 * IronSource interstitial that the MO Server screen loads. The ad stand-in never shows an ad, so
 * the listener is never called; it asks for nothing more.
 */
public class HttpRequester {
    public final int selector;

    public HttpRequester(int selector) {
        this.selector = selector;
    }
}
