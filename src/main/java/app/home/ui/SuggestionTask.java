/*
 * Handles one suggestion string from JsonSuggestionCallback on the UI thread. A match on a decoded
 * marker shows the title layout with a message and hides the spinner. Any other string starts a
 * request that HomeCategoriesCallback answers.
 */
package app.home.ui;

import android.view.View;
import crypto.StringDecoder;
import request.RequestFactory;

public final class SuggestionTask implements Runnable {
    public final JsonSuggestionCallback callback;
    public final String suggestion;

    public SuggestionTask(JsonSuggestionCallback callback, String suggestion) {
        this.callback = callback;
        this.suggestion = suggestion;
    }

    @Override
    public final void run() {
        if (this.suggestion.contains(StringDecoder.decode(8836337563778054014L))) {
            this.callback.fragment.homeTitleLayout.setVisibility(View.VISIBLE);
            this.callback.fragment.noInternetText.setText(StringDecoder.decode(8836337525123348350L));
            this.callback.fragment.loadingSpinner.setVisibility(View.GONE);
            return;
        }
        HomeFragment fragment = this.callback.fragment;
        int firstIndex = HomeFragment.FIRST_INDEX;
        fragment.getClass();
        cg.u_2 httpClient = new cg.u_2();
        cg.w_2.a_2 requestBuilder = new cg.w_2.a_2();

        cg.w_2 request = RequestFactory.buildRequest(8836336949597730686L, requestBuilder);

        // Each task gets its own counter starting at 0, so several suggestions start independent
        // requests with separate retry budgets.
        int[] retries = {0};
        httpClient.b(request).f(new HomeCategoriesCallback(fragment, retries, httpClient, request));
    }
}
