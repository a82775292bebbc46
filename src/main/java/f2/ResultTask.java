package f2;

import app.network.callback.ResultListener;

import e4.HostHandler;

import okhttp3.Callback;

/**
 * R8-merged string answer (selector, loader, url, callback). 18: Server_Activity_CM.fetchWithReferer,
 * the page fetched with its own address as referer goes to the callback (e4.HostHandler.page).
 */
public final class ResultTask extends HostTask implements ResultListener {
    public final Object loader;
    public final String url;

    public ResultTask(int selector, Object loader, String url, Callback callback) {
        super(loader, selector, callback);
        this.loader = loader;
        this.url = url;
    }

    @Override
    void answer(String page) {
        switch (selector) {
            case 18:
                HostHandler.page(callback, page, url);
                break;
            default:
                break;
        }
    }
}
