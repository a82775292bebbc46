package callbacks;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner) of Server_Activity_SV's fastPattern, resolverPattern and
 * refererPattern routes: the host's answer, listed by resolvers.HostList (HostAnswer).
 */
public final class RouteCallback extends HostAnswer {
    public RouteCallback(Object owner) {
        super(owner, null, 0);
    }
}
