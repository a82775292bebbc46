/*
 * Checks one URL reported by PageLoadClient and may capture it as a server item. The task runs on
 * the UI thread and tests the URL against activity.mediaUrlPart. It uses activity.linkCaptured to
 * let only the first match through, and goes on only when activity.capturedUrls.add returns true.
 * A captured URL becomes a ServerItem whose link is resolved from the WebView's current page URL.
 * ShowResultsRunnable is then queued to refresh the list.
 */
package app.detail;

import android.webkit.WebView;

import com.dravinor.day.Server_PO.Activity.Server_Activity_PO;

import app.anime.info.AppUtils;

import crypto.StringDecoder;

import java.io.PrintStream;

import model.ServerItem;

public final class UrlInterceptTask implements Runnable {

    public final PageLoadClient owner;
    public final WebView        view;
    public final String         url;

    public UrlInterceptTask(PageLoadClient owner, WebView view, String url) {
        this.owner = owner;
        this.view = view;
        this.url = url;
    }

    @Override
    public final void run() {
        // The page URL is read when the task runs, not when it was queued, so it can differ from
        // the page that made the request. A null view gives a null page URL, which is passed to
        // resolveLink as is.
        String pageUrl = view == null ? null : view.getUrl();
        Server_Activity_PO activity = owner.activity;
        String url = this.url;
        // Only the first matching media URL is captured
        if (url.contains(activity.mediaUrlPart) && !activity.linkCaptured) {
            // The flag is set before the add check. So even when add returns false, no later URL
            // is captured until something else clears linkCaptured.
            activity.linkCaptured = true;
            if (activity.capturedUrls.add(url)) {
                String tag = StringDecoder.decode(8836564548504680318L);
                String link = activity.resolveLink(pageUrl);
                PrintStream out = System.out;
                AppUtils.printDecoded(8836564492670105470L, new StringBuilder(), link, out);
                activity.items.add(new ServerItem(
                        url,
                        tag,
                        activity.toolbarTitle,
                        activity.serverName,
                        activity.quality,
                        link
                ));
                // The captured URL, not the page URL, is passed to ShowResultsRunnable as its
                // query, and that runnable prints it.
                activity.runOnUiThread(
                        new ShowResultsRunnable(activity, url));
            }
        }
    }
}
