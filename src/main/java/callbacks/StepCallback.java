package callbacks;

import resolvers.HostAnswer;

/**
 * R8-merged host callback (owner, url, selector) of Server_Activity_SV's host resolvers,
 * 0-8: loadWithUserAgent (through m3_2 5), loadPattern, loadWithDelay, loadAlternate,
 * loadWithHeaders, loadWithBaseUrl, loadFromCache, loadPlayerEmbed, checkLink: each is the answer of one host, listed by resolvers.HostList (HostAnswer).
 */
public final class StepCallback extends HostAnswer {
    public StepCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }
}
