package callbacks;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_FH: each selector is the answer of one of
 * its host resolvers (0 extractWithRequesterAndTask, 4 extractWithReferer, 5 extractWithServerLoader, 6 extractWithLoadTask, 9 extractWithFetchTask), listed by resolvers.HostList.
 */
public final class UrlOperation extends HostAnswer {
    public UrlOperation(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
