package v3;

import i2.a_2;
import k2.b_2;

import resolvers.HostLinkCallback;
import resolvers.PageResolver;

/**
 * R8-merged string listener (selector, extractor, url, handler) of a referer request. 12:
 * Server_Activity_DS.fetchWithReferer: the host's page, fetched with its referer and a desktop
 * user agent; its first direct media address is listed through the handler's screen (the
 * plainest form, as the hosts' pages are nowhere in the tree). An error lists nothing.
 */
public final class RequestCallback implements b_2 {
    public final int selector;
    public final HostExtractor extractor;
    public final String url;
    public final HostLinkCallback handler;

    public RequestCallback(int selector, HostExtractor extractor, String url, HostLinkCallback handler) {
        this.selector = selector;
        this.extractor = extractor;
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void f(String response) {
        switch (selector) {
            case 12:
                HostLinkCallback.found(handler.owner, PageResolver.firstMedia(response), url);
                break;
            default:
                break;
        }
    }

    @Override
    public void b(a_2 error) {
        switch (selector) {
            case 12:
                HostLinkCallback.found(handler.owner, null, url);
                break;
            default:
                break;
        }
    }
}
