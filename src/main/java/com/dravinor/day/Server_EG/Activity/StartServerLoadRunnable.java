package com.dravinor.day.Server_EG.Activity;

/**
 * Starts a new LoadServerTask, because a finished AsyncTask cannot run again.
 * Its currentLink is the one copied when this is created: the loop sets that field again before this runs.
 */
public final class StartServerLoadRunnable implements Runnable {
    public final Server_Activity_MK.ListLoadTask owner;
    public final String link;
    public StartServerLoadRunnable(Server_Activity_MK.ListLoadTask o) { this.owner = o; this.link = o.activity.currentLink; }
    @Override
    public final void run() { owner.activity.currentLink = link; owner.activity.new LoadServerTask().execute(new Void[0]); }
}
