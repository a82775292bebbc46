package ti;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * Host resolver of Server_Activity_DS.resolveHost: the host's page goes to the callback (the
 * plainest form, as the hosts' pages are nowhere in the tree).
 */
public final class HostResolver {
    private HostResolver() {
    }

    public static void resolve(String url, Callback callback) {
        PageResolver.get(url, null, callback);
    }
}
