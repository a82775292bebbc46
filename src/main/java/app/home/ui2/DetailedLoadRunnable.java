/*
 * Runs on the UI thread after the detailed response is parsed. It binds fragment.previewItems to
 * previewPager, then builds a second client and request and hands them a PrimaryResponseCallback,
 * so the primary load follows only a successful detailed one.
 */
package app.home.ui2;

import app.ui2.DetailAdapter;
import java.util.concurrent.TimeUnit;
import app.pager.PagerAdapterBase;
import util.IntentFactory;

public final class DetailedLoadRunnable implements Runnable {

    public final DetailedResponseCallback owner;

    public DetailedLoadRunnable(DetailedResponseCallback owner) {

        this.owner = owner;
    }

    @Override
    public final void run() {

        // Checked again because the fragment can detach between the post and this run; when it
        // has, neither the pager nor the next request is touched.
        if (this.owner.fragment.getActivity() != null) {

            HomeFragment fragment = this.owner.fragment;

            PagerAdapterBase previewAdapter = new DetailAdapter(fragment.getContext(), fragment.previewItems);

            fragment.previewPager.setAdapter(previewAdapter);

            previewAdapter.notifyDataSetChanged();

            // Client with two 30-second timeouts
            cg.u_2.a_2 clientBuilder = new cg.u_2.a_2();
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.a(30L, unit);
            clientBuilder.c(30L, unit);

            cg.u_2 httpClient = new cg.u_2(clientBuilder);

            cg.w_2 httpRequest = androidx.fragment.app.u0_2.f(IntentFactory.appendDecoded(new StringBuilder(), fragment.baseUrl, 8836641471368951678L));

            // A new counter starting at 0, so the primary callback gets its own retries instead of
            // continuing the detailed callback's count.
            int[] retryCount = new int[]{0};

            PrimaryResponseCallback responseCallback = new PrimaryResponseCallback(fragment, retryCount, httpClient, httpRequest);

            httpClient.b(httpRequest).f(responseCallback);
        }
    }
}
