package workers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import resolvers.HostAnswer;
import resolvers.HostList;

/**
 * R8-merged background runnable (owner, selector, url), run on a thread of its own.
 * 10: Server_Activity_SA's resolveInBackground: the host's page is read on this thread and its
 * answer listed (resolvers.HostList; the rows change on the screen's thread).
 */
public final class BackgroundTask implements Runnable {
    public final Object owner;
    public final int selector;
    public final String string;
    public final String url;

    public BackgroundTask(Object owner, int selector, String url) {
        this(owner, null, url, selector);
    }

    public BackgroundTask(Object owner, String string, String url, int selector) {
        this.owner = owner;
        this.string = string;
        this.url = url;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 10:
                caseSaServer();
                break;
            default:
                break;
        }
    }

    private void caseSaServer() {
        HostAnswer answer = new HostAnswer(owner, url, selector);
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            HostList.answer(owner, url, response);
        } catch (Exception e) {
            answer.onFailure(null, null);
        }
    }
}
