package resolvers;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Base of the R8-merged host callbacks (owner, url, selector) of the screens that HostList
 * serves. A selector that hosts() names is one host resolver's answer: it counts as under way
 * from the construction on, and its answer (an OkHttp response, or the text a string listener
 * gets) goes to HostList. Any other answer is closed unread.
 */
public class HostAnswer implements Callback, k2.b_2 {
    public final Object owner;
    public final String url;
    public final int selector;

    public HostAnswer(Object owner, String url, int selector) {
        this.owner = owner;
        this.url = url;
        this.selector = selector;
        if (hosts(selector)) {
            HostList.pending(owner);
        }
    }

    /** Whether the selector is one of the host resolvers' answers. */
    protected boolean hosts(int selector) {
        return HostList.lists(owner);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (hosts(selector)) {
            HostList.answered(owner);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (hosts(selector)) {
            HostList.answer(owner, url, response);
        } else {
            response.close();
        }
    }

    @Override
    public void f(String response) {
        if (hosts(selector)) {
            HostList.answerText(owner, url, response);
        }
    }

    @Override
    public void b(i2.a_2 error) {
        if (hosts(selector)) {
            HostList.answered(owner);
        }
    }
}
