package g3;

import okhttp3.Callback;

/** The uqload resolver (callback, selector) of Server_Activity_SO.resolveUqloadEmbed under this name: a g3.PageExtractor (25); resolve is resolvers.PageResolver's. */
public final class UqloadResolver extends PageExtractor {
    public UqloadResolver(Callback callback, int selector) {
        super(callback, selector);
    }
}
