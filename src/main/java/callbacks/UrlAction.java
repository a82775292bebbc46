package callbacks;

import com.dravinor.day.Server_FH.Activity.Server_Activity_FH;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_FH: each selector is the
 * answer of one of its host resolvers (1 extractWithLoaderAndTask, 3 extractWithRequestTask, 4 extractWithParseTask, 5 extractWithBaseUrl, 9 sendRequest), listed by resolvers.HostList.
 */
public final class UrlAction extends HostAnswer {
    public UrlAction(Object owner, String url, int selector) {
        super(owner, url, selector);
    }

    @Override
    protected boolean hosts(int selector) {
        switch (selector) {
            case 1:
            case 3:
            case 4:
            case 5:
            case 9:
                return owner instanceof Server_Activity_FH;
            default:
                return false;
        }
    }
}
