package listeners;

import com.dravinor.day.Server_SA.Activity.Server_Activity_SA;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SA: each selector is the
 * answer of one of its host resolvers (0 resolveSourceAndVideo, 1 resolveDirectSource, 2 resolveDualRequest, 3 resolveDirectRequest, 4 resolveFetchedSource, 5 resolveParsedWithConfigReferer), listed by resolvers.HostList.
 */
public final class SourceListener extends HostAnswer {
    public SourceListener(Object owner, String url, int selector) {
        super(owner, url, selector);
    }

    @Override
    protected boolean hosts(int selector) {
        switch (selector) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return owner instanceof Server_Activity_SA;
            default:
                return false;
        }
    }
}
