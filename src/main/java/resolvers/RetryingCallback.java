package resolvers;

import aj.d0_2;
import aj.g0_2;

import okhttp3.Callback;

/**
 * Base of the R8-merged page callbacks (owner, attempts, client, request, selector) of the YO and ZO
 * list and search screens: retry sends a failed call again while the shared count (attempts) is
 * under three, then gives up.
 */
public abstract class RetryingCallback implements Callback {
    public final Object owner;
    public final int[] attempts;
    public final d0_2 client;
    public final g0_2 request;
    public final int selector;

    protected RetryingCallback(Object owner, int[] attempts, d0_2 client, g0_2 request, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.selector = selector;
    }

    protected void retry(Runnable giveUp) {
        SitePages.retry(attempts, () -> client.a(request).e(this), giveUp);
    }
}
