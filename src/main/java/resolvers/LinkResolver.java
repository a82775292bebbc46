package resolvers;

import okhttp3.Callback;

/**
 * The host resolver of Server_Activity_SM.openLinkResolver. The host's page is nowhere in the
 * tree: the plainest working form fetches the page and hands it to the callback (PageResolver).
 */
public final class LinkResolver {
    public static void resolve(String url, Callback callback) {
        PageResolver.get(url, null, callback);
    }
}
