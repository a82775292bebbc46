/*
 * Runs on the UI thread with one value from the section list and chooses between showing a message
 * and starting the home data request. If the value contains a decoded string, the home text area
 * is shown with fixed decoded text and the spinner is hidden. Otherwise a fresh request is built
 * through RequestFactory and handed to the client together with a HomeDataCallback.
 */
package app.home.ui2;

import android.view.View;

import app.network.factory.RequestFactory;
import crypto.StringDecoder;
import okhttp3.Callback;

public final class CheckResultRunnable implements Runnable {
    public final SectionLoadCallback callback;
    public final String message;

    public CheckResultRunnable(SectionLoadCallback sectionLoadCallback, String str) {
        callback = sectionLoadCallback;
        message = str;
    }

    @Override
    public void run() {
        String key = StringDecoder.decode(8836648150043096958L);

        if (message.contains(key)) {
            HomeFragment homeFragment = callback.fragment;
            homeFragment.homeTextLayout.setVisibility(View.VISIBLE);
            HomeFragment fragment = callback.fragment;
            fragment.noInternetText.setText(StringDecoder.decode(8836648111388391294L));
            fragment.loadingSpinner.setVisibility(View.GONE);
        } else {
            HomeFragment fragment = callback.fragment;
            cg.u_2 client = new cg.u_2();
            cg.w_2.a_2 builder = new cg.w_2.a_2();
            cg.w_2 request = RequestFactory.create(8836642403376854910L, builder);
            // New one-slot counter, used only by this HomeDataCallback and its resubmissions.
            int[] count = {0};
            Callback dataCallback = new HomeDataCallback(fragment, count, client, request);
            client.b(request).f(dataCallback);
        }
    }
}
