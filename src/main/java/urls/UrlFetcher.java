package urls;

import okhttp3.Callback;

import resolvers.PageResolver;

/** A host resolver of Server_Activity_SA (resolveFetchedUrl): the host's page goes to the callback. */
public final class UrlFetcher {
    private UrlFetcher() {
    }

    public static void fetch(String url, Callback callback) {
        PageResolver.get(url, null, callback);
    }
}
