package a4;

import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;

import e4.DismissHandler;

import resolvers.PageResolver;

/**
 * R8-merged Runnable (owner, url, selector), run later.
 * 25: Server_Activity_CM.scheduleRetry, the host page asked for again after its delay; its first
 * direct media address is listed (e4.DismissHandler).
 */
public final class DelayedAction implements Runnable {
    public final Object owner;
    public final String url;
    public final int selector;

    public DelayedAction(Object owner, String url, int selector) {
        this.owner = owner;
        this.url = url;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 25:
                PageResolver.get(url, null, new DismissHandler((Server_Activity_CM) owner));
                break;
            default:
                break;
        }
    }
}
