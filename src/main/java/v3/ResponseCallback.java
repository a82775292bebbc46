package v3;

import resolvers.HostLinkCallback;

/**
 * R8-merged host callback (selector, owner, converted url, url). 1: Server_Activity_DS.resolveQiwi,
 * the converted address's answer, listed as a link (resolvers.HostLinkCallback: its first direct
 * media address).
 */
public final class ResponseCallback extends HostLinkCallback {
    public final String sourceUrl;

    public ResponseCallback(int selector, Object owner, String url, String sourceUrl) {
        super(owner, url, selector);
        this.sourceUrl = sourceUrl;
    }
}
