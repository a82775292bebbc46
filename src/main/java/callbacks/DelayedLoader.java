package callbacks;

import resolvers.HostAnswer;
import resolvers.PageResolver;

/**
 * R8-merged delayed loader (owner, url, selector) of Server_Activity_SV: 0 and 4 the delayedMarker
 * route (1 s), 1 postDelayedLoad2000, 2 postDelayedLoad500, 3 postDelayedLoad. The hosts' pages
 * are nowhere in the tree: when its time comes it reads the host's page, whose first direct media
 * address resolvers.HostList lists (it counts as under way from its construction).
 */
public final class DelayedLoader extends HostAnswer implements Runnable {
    public DelayedLoader(Object owner, String url, int selector) {
        super(owner, url, selector);
    }

    @Override
    public void run() {
        switch (selector) {
            case 0: case 1: case 2: case 3: case 4:
                PageResolver.get(url, null, this);
                break;
            default:
                break;
        }
    }
}
