package tasks;

/**
 * R8-merged host resolver, (owner, callback, selector) or (owner, selector, callback). The hosts'
 * pages are nowhere in the tree: the plainest working form reads the page (with its referer) and
 * hands it to the callback, which takes its first direct media address (resolvers.HostList).
 * Server_Activity_RO: 6 resolveSourcesByOrigin (parse), 8 resolveParsedPage (parsePage), 9
 * resolveEmbed (parseEmbed), 14 resolvePlayerData (parseWithReferer).
 * Server_Activity_SA: 8 resolveParsedWithConfigReferer (parseSource), 14 resolveParsedLinks
 * (parsePage).
 * Server_Activity_SM: 8 openParseAndFetchStream (parsePage), 9 openParseEmbed (parseEmbed).
 * Server_Activity_SV: 6 loadWithHeaders (parseHeaders), 8 loadPlayerEmbed (parsePlayer), 14
 * loadAlternate (parseAlternate).
 */
public final class ParseTask extends HostTask {
    public ParseTask(Object owner, Object callback, int selector) {
        super(owner, selector, callback);
    }

    public ParseTask(Object owner, int selector, Object callback) {
        this(owner, callback, selector);
    }

    public void parse(String url) {
        resolve(url, null);
    }

    public void parsePage(String url) {
        resolve(url, null);
    }

    public void parsePage(String url, String referer) {
        resolve(url, referer);
    }

    public void parseWithReferer(String url, String referer) {
        resolve(url, referer);
    }

    public void parseEmbed(String url, String referer) {
        resolve(url, referer);
    }

    public void parseSource(String url, String referer) {
        resolve(url, referer);
    }

    // Server_Activity_SV's forms
    public void parseAlternate(String url, String referer) {
        resolve(url, referer);
    }

    public void parsePlayer(String url) {
        resolve(url, null);
    }

    public void parseHeaders(String url) {
        resolve(url, null);
    }
}
