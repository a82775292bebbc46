package timed;

import delayed.DelayedRequest;

import okhttp3.Callback;

/**
 * The host resolver (callback, selector) of Server_Activity_SV under the name it gives it:
 * delayed.DelayedRequest, 25 loadEmbedSite (resolveEmbedSite).
 */
public class TimedTask extends DelayedRequest {
    public TimedTask(Callback callback, int selector) {
        super(callback, selector);
    }

    public void resolveEmbedSite(String url) {
        fetch(url);
    }
}
