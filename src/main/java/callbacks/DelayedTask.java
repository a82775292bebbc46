package callbacks;

import resolvers.HostAnswer;
import resolvers.PageResolver;

/**
 * R8-merged runnable (owner, url, selector), posted with a delay.
 * 20: Server_Activity_SA.convertPixeUrl: the converted address is read and its answer listed
 * (resolvers.HostList).
 */
public final class DelayedTask implements Runnable {
    public final Object owner;
    public final String url;
    public final int selector;

    public DelayedTask(Object owner, String url, int selector) {
        this.owner = owner;
        this.url = url;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 20:
                PageResolver.get(url, null, new HostAnswer(owner, url, selector));
                break;
            default:
                break;
        }
    }
}
