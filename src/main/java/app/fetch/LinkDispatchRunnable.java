/*
 * Carries a URL to the UI thread, where it is passed with the holder activity's linkParam to
 * Server_Activity_ZD.loadInHiddenWebView.
 */
package app.fetch;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

public final class LinkDispatchRunnable implements Runnable {

    public final String url;

    public final PageResponseCallback holder;

    public LinkDispatchRunnable(PageResponseCallback holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void run() {
        Server_Activity_ZD.loadInHiddenWebView(holder.activity, url, holder.activity.linkParam);
    }
}
