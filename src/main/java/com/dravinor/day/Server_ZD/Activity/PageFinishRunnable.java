package com.dravinor.day.Server_ZD.Activity;

import android.webkit.WebView;

/**
 * Defers a call to dispatchUrl with the captured WebView and URL until the runnable is run.
 */
public final class PageFinishRunnable implements Runnable {

    public final Server_Activity_ZD.FetchRequestTask val$q;
    public final String val$o;
    public final WebView val$p;

    public PageFinishRunnable(WebView view, Server_Activity_ZD.FetchRequestTask task, String url) {
        super();

        this.val$q = task;
        this.val$o = url;
        this.val$p = view;
    }


    @Override
    public final void run() {
        this.val$q.dispatchUrl(this.val$p, this.val$o);
    }
}
