package extractor;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * Host resolver of Server_Activity_SV's extractorPattern route. The host's page is nowhere in the
 * tree: the plainest working form reads the page and hands it to the callback, which lists its
 * first direct media address.
 */
public final class ExtractorHelper {
    private ExtractorHelper() {
    }

    public static void extract(String url, Callback callback) {
        PageResolver.get(url, null, callback);
    }
}
