package g4;

import resolvers.HostLinkCallback;

/**
 * R8-merged host callback (owner, selector). 3: Server_Activity_DS.resolveHost (ti.HostResolver),
 * listed as a link (resolvers.HostLinkCallback: the first direct media address of the page).
 */
public final class ExtractCallback extends HostLinkCallback {
    public ExtractCallback(Object owner, int selector) {
        super(owner, null, selector);
    }
}
