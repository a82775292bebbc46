package f2;

import app.network.callback.ResultListener;

import e4.HostHandler;

import errors.ErrorInfo;

import okhttp3.Callback;

/**
 * R8-merged string answer (selector, loader, url, callback). 18: Server_Activity_CM.fetchWithReferer,
 * the page fetched with its own address as referer goes to the callback (e4.HostHandler.page).
 */
public final class ResultTask implements ResultListener {
    public final int selector;
    public final Object loader;
    public final String url;
    public final Callback callback;

    public ResultTask(int selector, Object loader, String url, Callback callback) {
        this.selector = selector;
        this.loader = loader;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onResult(String page) {
        switch (selector) {
            case 18:
                HostHandler.page(callback, page, url);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(ErrorInfo error) {
        switch (selector) {
            case 18:
                HostHandler.page(callback, null, url);
                break;
            default:
                break;
        }
    }
}
