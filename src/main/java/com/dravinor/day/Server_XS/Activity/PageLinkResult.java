package com.dravinor.day.Server_XS.Activity;

/**
 * PageLinkTask's find, on the UI thread: the player link found on the page is loaded in the
 * screen's WebView (Server_Activity_XS.requestSourceR), whose client lists what the player loads.
 */
public final class PageLinkResult implements Runnable {
    public final Server_Activity_XS.PageLinkTask task;
    public final String link;

    public PageLinkResult(Server_Activity_XS.PageLinkTask task, String link) {
        this.task = task;
        this.link = link;
    }

    @Override
    public final void run() {
        Server_Activity_XS.requestSourceR(task.activity, link);
    }
}
