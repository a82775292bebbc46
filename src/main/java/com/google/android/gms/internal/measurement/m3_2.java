package com.google.android.gms.internal.measurement;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * The app's own R8-merged host resolver that R8 placed in this package (owner, selector,
 * callback). Server_Activity_JO: 7 loadUrlLinks (p), 12 loadAlternateServer (r); Server_Activity_CM:
 * 4 fetchWithReferer (s), 7 fetchAndParse (p), 11 fetchSubtitles and fetchStreamSources (q),
 * 12 fetchServerPage (r); Server_Activity_RO and FH: 4 (s) and 11 (q);
 * Server_Activity_SM: 7 openHelperAndLoadStream (p), 11 openRequesterFileAndHelper (q);
 * Server_Activity_SV: 7 loadDownload (p), 11 loadWithRetry (q), 12 loadHttpMedia (r), and as a string
 * listener (task, url, 5) loadWithUserAgent's answer, handed to its RequestTask's callback.
 * Server_Activity_SO: 7 resolveEmbedZ (p), 11 resolveEmbedU (q), 12 resolveEmbedC0 (r), 10
 * resolveWithReferer (only holds the callback that its f2.ParseTask answers). The hosts' pages
 * are nowhere in the tree: the plainest working form fetches the page with its referer and hands
 * it to the callback (resolvers.PageResolver).
 */
public final class m3_2 implements k2.b_2 {
    public final Object owner;
    public final int selector;
    public final Callback callback;

    public m3_2(Object owner, int selector, Callback callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
    }

    public void p(String url, String referer) {
        switch (selector) {
            case 4:
            case 7:
            case 11:
            case 12:
                PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }

    public void r(String url, String referer) {
        p(url, referer);
    }

    public void q(String url, String referer) {
        p(url, referer);
    }

    public void s(String url, String referer) {
        p(url, referer);
    }

    public String url;

    public m3_2(Object owner, String url, int selector) {
        this(owner, selector, (Callback) null);
        this.url = url;
    }

    @Override
    public void f(String response) {
        if (selector == 5) {
            ((k2.b_2) ((tasks.RequestTask) owner).callback).f(response);
        }
    }

    @Override
    public void b(i2.a_2 error) {
        if (selector == 5) {
            ((k2.b_2) ((tasks.RequestTask) owner).callback).b(error);
        }
    }
}
