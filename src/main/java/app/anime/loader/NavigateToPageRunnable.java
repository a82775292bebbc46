/*
 * Loads a page in the server activity's primary web view on the UI thread, joining the activity's
 * baseUrl with a link that ServerLinkTask extracted.
 */
package app.anime.loader;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

public final class NavigateToPageRunnable implements Runnable {
    public final ServerLinkTask handler;
    public final String url;

    public NavigateToPageRunnable(ServerLinkTask handler, String uri) {
        this.handler = handler;
        this.url = uri;
    }

    @Override
    public void run() {
        ServerLinkTask task = handler;
        Server_Activity_TO activity = task.activity;

        String uri = url;

        String baseUrl = activity.baseUrl;

        // Plain concatenation with no separator added: baseUrl B and url /p give B/p.
        String fullUrl = baseUrl + uri;

        Server_Activity_TO.loadInPrimaryWebView(activity, fullUrl);
    }
}
