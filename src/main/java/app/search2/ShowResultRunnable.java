/*
 * Runs on the UI thread for one category string from CategoryCallback. If the string contains a
 * decoded marker, it shows a message in the error layout and stops the spinner. Otherwise it sends
 * the request that AnimeListCallback handles, with a fresh retry counter.
 */
package app.search2;

import android.view.View;

import be.RequestFactory;
import cg.u_2;
import cg.w_2;
import crypto.StringDecoder;
import okhttp3.Callback;

public final class ShowResultRunnable implements Runnable {
    public final CategoryCallback parent;
    public final String responseText;

    public ShowResultRunnable(CategoryCallback parent, String responseText) {
        this.parent = parent;
        this.responseText = responseText;
    }

    @Override
    public void run() {
        if (responseText.contains(StringDecoder.decode(8836672923414460286L))) {
            parent.fragment.homeTextContainer.setVisibility(View.VISIBLE);
            parent.fragment.notInternetText.setText(StringDecoder.decode(8836672889054721918L));
            parent.fragment.loadingSpinner.setVisibility(View.GONE);
        } else {
            int defaultIndex = HomeFragment.DEFAULT_INDEX;
            HomeFragment fragment = parent.fragment;
            u_2 caller = new u_2();
            w_2 request = RequestFactory.build(8836665862488225662L, new w_2.a_2());
            Callback callback = new AnimeListCallback(fragment, new int[]{0}, caller, request);
            // Each runnable that takes this branch sends its own request, so several categories
            // mean several AnimeListCallback loads.
            caller.b(request).f(callback);
        }
    }
}
