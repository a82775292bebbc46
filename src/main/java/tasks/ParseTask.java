package tasks;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host task (owner, selector, callback; or owner, callback, selector). Server_Activity_SM:
 * 8 openParseAndFetchStream (parsePage), 9 openParseEmbed (parseEmbed). The hosts' pages are
 * nowhere in the tree: the plainest working form fetches the page (with the referer given) and
 * hands it to the callback (resolvers.PageResolver).
 */
public class ParseTask {
    public final Object owner;
    public final int selector;
    public final Object callback;

    public ParseTask(Object owner, int selector, Object callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
    }

    public ParseTask(Object owner, Object callback, int selector) {
        this(owner, selector, callback);
    }

    public void parsePage(String url, String referer) {
        switch (selector) {
            case 8:
                caseSmParse(url, referer);
                break;
            default:
                break;
        }
    }

    public void parseEmbed(String url, String referer) {
        switch (selector) {
            case 9:
                caseSmParse(url, referer);
                break;
            default:
                break;
        }
    }

    /** Server_Activity_SM's hosts: the page goes to the host callback. */
    private void caseSmParse(String url, String referer) {
        PageResolver.get(url, referer, (Callback) callback);
    }
}
