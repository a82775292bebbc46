package callbacks;

import com.dravinor.day.Server_FH.Activity.Server_Activity_FH;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_FH: each selector is the
 * answer of one of its host resolvers (0 extractWithRequesterAndTask, 4 extractWithReferer, 5 extractWithServerLoader, 6 extractWithLoadTask, 9 extractWithFetchTask), listed by resolvers.HostList.
 */
public final class UrlOperation extends HostAnswer {
    public UrlOperation(Object owner, String url, int selector) {
        super(owner, url, selector);
    }

    @Override
    protected boolean hosts(int selector) {
        switch (selector) {
            case 0:
            case 4:
            case 5:
            case 6:
            case 9:
                return owner instanceof Server_Activity_FH;
            default:
                return false;
        }
    }
}
