package com.dravinor.day.Server_ZD.Activity;

import app.fetch.PageResponseCallback;

/**
 * Builds a new ServerFailureTask on each run, since an AsyncTask executes only once.
 */
public final class StartLoadRunnable implements Runnable {
    public final PageResponseCallback owner;

    public StartLoadRunnable(PageResponseCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.activity.new ServerFailureTask().execute();
    }
}
