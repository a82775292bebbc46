package callbacks;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_FH: each selector is the answer of one of
 * its host resolvers (3 extractWithRequestTask, 4 extractWithParseTask, 5 extractWithBaseUrl, 6 extractWithLoadTask, 7 extractWithContextLoader, 9 extractWithFetchTask), listed by resolvers.HostList.
 */
public final class UrlHandler extends HostAnswer {
    public UrlHandler(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
