package callbacks;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_FH: each selector is the answer of one of
 * its host resolvers (1 extractWithLoaderAndTask, 3 extractWithRequestTask, 4 extractWithParseTask, 5 extractWithBaseUrl, 9 sendRequest), listed by resolvers.HostList.
 */
public final class UrlAction extends HostAnswer {
    public UrlAction(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
