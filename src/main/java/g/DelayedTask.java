package g;

import android.os.Handler;

import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;

import e4.DismissHandler;

import i4.StreamUrlHandler;

import resolvers.PageResolver;

/**
 * R8-merged Runnable (owner, selector, url or handler).
 * 28: Server_Activity_DS.fetchInBackground, on a thread of its own: the host page is read (its
 * first direct media address is listed).
 * 21: Server_Activity_CM.delayedRetry, the host page asked for again after its delay; its first
 * direct media address is listed (e4.DismissHandler).
 */
public final class DelayedTask implements Runnable {
    public final Object owner;
    public final int selector;
    public final String url;
    public final Handler handler;

    public DelayedTask(Object owner, int selector, String url) {
        this.owner = owner;
        this.selector = selector;
        this.url = url;
        this.handler = null;
    }

    public DelayedTask(Object owner, int selector, Handler handler) {
        this.owner = owner;
        this.selector = selector;
        this.url = null;
        this.handler = handler;
    }

    @Override
    public void run() {
        switch (selector) {
            case 28:
                PageResolver.get(url, null, new StreamUrlHandler(owner, url, 0));
                break;
            case 21:
                caseCmServer((Server_Activity_CM) owner, url);
                break;
            default:
                break;
        }
    }

    private static void caseCmServer(Server_Activity_CM a, String url) {
        PageResolver.get(url, null, new DismissHandler(a));
    }
}
