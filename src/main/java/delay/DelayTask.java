package delay;

import okhttp3.Callback;

import timed.TimedRequest;

/**
 * The host resolver (callback, selector) of Server_Activity_SV under the name it gives it:
 * timed.TimedRequest, 20 loadDirect (resolveDirect), 21 loadPage (resolvePage).
 */
public class DelayTask extends TimedRequest {
    public DelayTask(Callback callback, int selector) {
        super(callback, selector);
    }

    public void resolveDirect(String url) {
        fetchOrigin(url);
    }

    public void resolvePage(String url) {
        fetchOrigin(url);
    }
}
