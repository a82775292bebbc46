package qb;

import okhttp3.Callback;

import ti.HostResolver;

/** The host resolver of Server_Activity_SO.resolveEmbedR under this name: ti.HostResolver (the host's page goes to the callback). */
public final class EmbedResolver {
    private EmbedResolver() {
    }

    public static void resolve(String url, Callback callback) {
        HostResolver.resolve(url, callback);
    }
}
