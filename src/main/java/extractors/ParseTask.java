package extractors;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * R8-merged host resolver (owner, callback, selector). Server_Activity_JO: 6 loadWithReferer
 * (parseUrl: the file page, no referer), 14 loadEmbedStream (parse). The hosts' pages are nowhere
 * in the tree: the plainest working form fetches the page and hands it to the callback
 * (resolvers.PageResolver). Server_Activity_FH: 6 extractWithBaseUrl (parse), 14
 * extractWithParseTask (parseLinks).
 */
public final class ParseTask {
    public final Object owner;
    public final Callback callback;
    public final int selector;

    public ParseTask(Object owner, Callback callback, int selector) {
        this.owner = owner;
        this.callback = callback;
        this.selector = selector;
    }

    public void parse(String url, String referer) {
        switch (selector) {
            case 6:
            case 14:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }

    public void parseUrl(String url) {
        parse(url, null);
    }

    public void parse(String url) {
        parse(url, null);
    }

    public void parseLinks(String url, String referer) {
        parse(url, referer);
    }
}
