package g3;

import okhttp3.Callback;

/** The uqload resolver (callback, selector) of Server_Activity_SO.resolveUqloadEmbed under this name: a g3.PageExtractor (25); resolve = extract. */
public final class UqloadResolver extends PageExtractor {
    public UqloadResolver(Callback callback, int selector) {
        super(callback, selector);
    }

    public void resolve(String url) {
        extract(url);
    }
}
