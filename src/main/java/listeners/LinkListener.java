package listeners;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SA: each selector is the answer of one of
 * its host resolvers (0 resolveRequestLinks, 1 resolveParsedLinks, 2 resolveLoaderSources, 3 resolveStream, 4 resolveWithConfigReferer), listed by resolvers.HostList.
 */
public final class LinkListener extends HostAnswer {
    public LinkListener(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
