package players;

import i2.a_2;

import k2.b_2;

import resolvers.HostLinkCallback;
import resolvers.PageResolver;

/**
 * R8-merged string listener (selector, resolver, url, callback) of a host page asked with the
 * screen's referer (Server_Activity_SM: 8 openPlayerWithRefererHeader with PlayerExtractor(11),
 * 15 openRequesterWithRefererHeader with network.HttpRequester(15)). The host's page is nowhere in
 * the tree: its first direct media address is the answer of the host callback
 * (resolvers.HostLinkCallback); a failed page adds nothing.
 */
public final class RefererResponseHandler implements b_2 {
    public final int selector;
    public final Object resolver;
    public final String url;
    public final HostLinkCallback callback;

    public RefererResponseHandler(int selector, Object resolver, String url, HostLinkCallback callback) {
        this.selector = selector;
        this.resolver = resolver;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void f(String response) {
        HostLinkCallback.found(callback.owner, PageResolver.firstMedia(response), url);
    }

    @Override
    public void b(a_2 error) {
        HostLinkCallback.found(callback.owner, null, null);
    }
}
