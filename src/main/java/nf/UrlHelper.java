package nf;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-outlined host request of Server_Activity_CM.resolveHostAndFetch: the host's page for the
 * callback (resolvers.PageResolver; the hosts' pages are nowhere in the tree).
 */
public final class UrlHelper {
    public static void load(String url, Callback callback) {
        PageResolver.get(url, null, callback);
    }
}
