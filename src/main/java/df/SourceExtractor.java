package df;

import okhttp3.Callback;

/**
 * The host resolver (callback, selector) of Server_Activity_SO under this name: a df.LinkExtractor
 * (20 resolveEmbedW: extractVideo, 21 resolveEmbedY: extractSource).
 */
public final class SourceExtractor extends LinkExtractor {
    public SourceExtractor(Callback callback, int selector) {
        super(callback, selector);
    }

    public void extractVideo(String url) {
        extractLinks(url);
    }

    public void extractSource(String url) {
        extractLinks(url);
    }
}
