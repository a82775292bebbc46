package handlers;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, selector). 7: Server_Activity_SA's resolveFetchedUrl: the
 * answer is listed (resolvers.HostList).
 */
public final class FetchCallback extends HostAnswer {
    public FetchCallback(Object owner, int selector) {
        super(owner, null, selector);
    }

    @Override
    protected boolean hosts(int selector) {
        return selector == 7 && super.hosts(selector);
    }
}
