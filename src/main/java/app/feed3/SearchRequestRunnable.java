/*
 * Builds the search for the dialog that RetryingFeedCallback holds: a form body with one decoded
 * field name set to the dialog's query, a URL made by IntentFactory.build from the dialog's
 * searchUrl and a numeric key, and the "POST" method string passed to builder.d. The reply goes to
 * a new FeedResponseCallback for the same dialog.
 */
package app.feed3;

import util.IntentFactory;

import cg.u_2;
import cg.w_2;

import crypto.StringDecoder;
import okhttp3.FormBody;
import okhttp3.Callback;

public class SearchRequestRunnable implements Runnable {
    public final RetryingFeedCallback callback;
    public SearchRequestRunnable(RetryingFeedCallback callback) {
        this.callback = callback;
    }
    @Override
    public void run() {
        SearchDialogFragment dialog = callback.activity;
        u_2 client = new u_2();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add(StringDecoder.decode(8837160127324649342L), dialog.query);

        FormBody formBody = formBuilder.build();
        String finalUrl = IntentFactory.build(new StringBuilder(), dialog.searchUrl, 8837160092964910974L);
        w_2.a_2 builder = new w_2.a_2();
        builder.e(finalUrl);
        builder.d("POST", formBody);
        w_2 request = builder.b();
        Callback fullCallback = new FeedResponseCallback(dialog);
        client.b(request).f(fullCallback);
    }
}
