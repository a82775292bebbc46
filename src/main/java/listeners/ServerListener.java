package listeners;

import resolvers.HostAnswer;

/**
 * The host callback (owner, url) of Server_Activity_SA's resolvers resolveParsedLinks,
 * resolveRequestedPage, resolveWithConfigReferer and resolveUqload: the answer is listed by
 * resolvers.HostList.
 */
public final class ServerListener extends HostAnswer {
    public ServerListener(Object owner, String url) {
        super(owner, url, 0);
    }
}
