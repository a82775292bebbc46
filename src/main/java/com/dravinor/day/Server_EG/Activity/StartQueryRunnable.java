package com.dravinor.day.Server_EG.Activity;

/**
 * Starts a new QueryTask, because each AsyncTask instance runs only once.
 */
public final class StartQueryRunnable implements Runnable {
    public final Server_Activity_MK.LoadServerTask owner;
    public StartQueryRunnable(Server_Activity_MK.LoadServerTask o) { this.owner = o; }
    @Override
    public final void run() { owner.activity.new VideoUrlTask().execute(new Void[0]); }
}
