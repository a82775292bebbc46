package callbacks;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * Base of JO's R8-merged host callbacks (owner, url, selector). A selector that hosts() names is
 * the answer of one host resolver: the url counts as pending from the construction on, and its
 * answer is the first direct media address of the page (resolvers.PageResolver), listed on the
 * server screen. Any other answer is closed unread.
 */
public abstract class HostCallback implements Callback {
    public final Object owner;
    public final String url;
    public final int selector;

    protected HostCallback(Object owner, String url, int selector) {
        this.owner = owner;
        this.url = url;
        this.selector = selector;
        if (hosts(selector)) {
            PageResolver.pending((Server_Activity_JO) owner, url);
        }
    }

    /** Whether the selector is one of the host resolvers this callback answers. */
    protected abstract boolean hosts(int selector);

    @Override
    public void onFailure(Call call, IOException e) {
        if (hosts(selector)) {
            PageResolver.failed((Server_Activity_JO) owner, url, call);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (hosts(selector)) {
            PageResolver.answer((Server_Activity_JO) owner, url, response);
        } else {
            response.close();
        }
    }
}
