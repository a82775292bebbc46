package callbacks;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_FH: each selector is the answer of one of
 * its host resolvers (0 requestViaProxy, 1 extractWithRequesterAndTask, 5 extractWithReferer, 6 extractWithServerLoader, 7 extractWithTaskAndRequester, 8 extractWithRequester, 10 extractWithTaskPair), listed by resolvers.HostList.
 */
public final class UrlTask extends HostAnswer {
    public UrlTask(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
