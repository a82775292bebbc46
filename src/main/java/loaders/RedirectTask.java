package loaders;

import resolvers.HostAnswer;

/**
 * R8-merged callback (selector, owner, converted address, link). 6: Server_Activity_SA's
 * convertQiwiUrl: the answer of the converted address is listed (resolvers.HostList).
 */
public final class RedirectTask extends HostAnswer {
    public final String link;

    public RedirectTask(int selector, Object owner, String url, String link) {
        super(owner, url, selector);
        this.link = link;
    }

    @Override
    protected boolean hosts(int selector) {
        return selector == 6 && super.hosts(selector);
    }
}
