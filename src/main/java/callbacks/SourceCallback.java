package callbacks;

/**
 * R8-merged host callback (owner, url, selector): the answer of one host resolver. Server_Activity_JO: 1 loadFallbackServer, 2 loadEmbedStream, 3 loadWithReferer, 4 loadPrimaryServer, 6 loadUqloadReferer, 7 loadUrlLinks.
 * The hosts' pages are nowhere in the tree: each case takes the plainest working form, the first
 * direct media address of the page (resolvers.PageResolver), and lists it on the server screen.
 */
public final class SourceCallback extends HostCallback {
    public SourceCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }

    @Override
    protected boolean hosts(int selector) {
        switch (selector) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
                return true;
            default:
                return false;
        }
    }
}
