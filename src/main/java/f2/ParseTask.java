package f2;

import app.network.callback.ResultListener;

import com.google.android.gms.internal.measurement.m3_2;

import okhttp3.Callback;

import resolvers.HostLinkCallback;
import resolvers.PageResolver;

/**
 * R8-merged host task, (owner, selector, callback) or (owner, callback, selector). The host's
 * page goes to the callback (the plainest form, as the hosts' pages are nowhere in the tree;
 * resolvers.PageResolver). Server_Activity_DS: 15 parse, 16 parseWithBase. Server_Activity_CM:
 * 6 resolveAndFetchLinks (fetchLinks), 9 fetchVideoPage, 14 fetchVideoSources.
 * Server_Activity_SO: 6 resolveEmbedG (parseUrl), 8 resolveEmbedJ (parsePage), 9 resolveEmbedL
 * (parseEmbed), 14 resolveEmbedD0 (parseSource); (task, selector, url), a string answer: 10
 * resolveWithReferer, the page fetched with its referer and a desktop user agent: its first direct
 * media address is listed through the callback of its m3_2 task (resolvers.HostLinkCallback).
 */
public class ParseTask extends HostTask implements ResultListener {
    public ParseTask(Object owner, int selector, Callback callback) {
        super(owner, selector, callback);
    }

    public ParseTask(Object owner, Callback callback, int selector) {
        this(owner, selector, callback);
    }

    public void parseWithBase(String url, String referer) {
        switch (selector) {
            case 6:
            case 8:
            case 9:
            case 14:
            case 15:
            case 16:
                get(url, referer);
                break;
            default:
                break;
        }
    }

    public void parse(String url) {
        parseWithBase(url, null);
    }

    public void fetchVideoSources(String url, String referer) {
        parseWithBase(url, referer);
    }

    public void fetchVideoPage(String url, String referer) {
        parseWithBase(url, referer);
    }

    public void fetchLinks(String url) {
        parseWithBase(url, null);
    }

    /** The page that a string answer is for (the (task, selector, url) form). */
    public String url;

    public ParseTask(Object task, int selector, String url) {
        this(task, selector, (Callback) null);
        this.url = url;
    }

    // Server_Activity_SO's forms: each fetches the host's page (with the referer when given)
    public void parseUrl(String url) {
        parseWithBase(url, null);
    }

    public void parsePage(String url) {
        parseWithBase(url, null);
    }

    public void parseEmbed(String url, String referer) {
        parseWithBase(url, referer);
    }

    public void parseSource(String url, String referer) {
        parseWithBase(url, referer);
    }

    @Override
    void answer(String page) {
        switch (selector) {
            case 10:
                HostLinkCallback.found(((HostLinkCallback) ((m3_2) owner).callback).owner, PageResolver.firstMedia(page), url);
                break;
            default:
                break;
        }
    }
}
