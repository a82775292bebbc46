package f2;

import errors.ErrorInfo;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * What the R8-merged host tasks of f2 share (FetchTask, LoadTask, ParseTask, RequestTask,
 * ResultTask): the owner, the selector and the callback. get: the host's page, fetched with the
 * referer given, goes to the callback (the plainest form, as the hosts' pages are nowhere in the
 * tree; resolvers.PageResolver). The tasks that are string answers (ResultListener) hand the page,
 * or null after an error, to their answer(page).
 */
public class HostTask {
    public final Object owner;
    public final int selector;
    public final Callback callback;

    public HostTask(Object owner, int selector, Callback callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
    }

    void get(String url, String referer) {
        PageResolver.get(url, referer, callback);
    }

    public void onResult(String page) {
        answer(page);
    }

    public void onError(ErrorInfo error) {
        answer(null);
    }

    /** The string answer of the task's selector; page is null after an error. */
    void answer(String page) {
    }
}
