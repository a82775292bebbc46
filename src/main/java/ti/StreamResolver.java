package ti;

import okhttp3.Callback;

/** The host resolver of Server_Activity_SO.resolveEmbedJ0 under this name: a HostResolver (the host's page goes to the listener). */
public final class StreamResolver {
    private StreamResolver() {
    }

    public static void resolve(String url, Callback listener) {
        HostResolver.resolve(url, listener);
    }
}
