/*
 * Builds the search URL on the UI thread from the fragment's searchKeyword, a decoded string and
 * the fragment's query. It then sends the request with an EpisodeFeedCallback and no retry
 * counter.
 */
package app.home.ui;

import android.net.Uri;

import imageloading.StringUtils;

public final class SearchRequestTask implements Runnable {
    public final SearchJsonCallback callback;

    public SearchRequestTask(SearchJsonCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        SearchDialogFragment fragment = this.callback.fragment;
        int offset = SearchDialogFragment.DEFAULT_OFFSET;
        fragment.getClass();
        cg.u_2 client = new cg.u_2();
        cg.w_2.a_2 builder = new cg.w_2.a_2();
        StringBuilder sb = new StringBuilder();

        StringUtils.appendDecoded(sb, fragment.searchKeyword, 8836332843608995710L);
        // Uri.encode percent-escapes the query, so a query such as a b becomes a%20b in the URL.
        builder.e(sb.append(Uri.encode(fragment.query)).toString());


        client.b(builder.b()).f(new EpisodeFeedCallback(fragment));
    }
}
