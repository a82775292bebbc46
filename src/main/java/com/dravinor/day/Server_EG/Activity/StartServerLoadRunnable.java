package com.dravinor.day.Server_EG.Activity;

/**
 * Starts a new LoadServerTask, because a finished AsyncTask cannot run again.
 */
public final class StartServerLoadRunnable implements Runnable {
    public final Server_Activity_MK.ListLoadTask owner;
    public StartServerLoadRunnable(Server_Activity_MK.ListLoadTask o) { this.owner = o; }
    @Override
    public final void run() { owner.activity.new LoadServerTask().execute(new Void[0]); }
}
