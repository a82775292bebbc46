package com.dravinor.day.Server_EG.Activity;

/**
 * Starts a new QueryTask, because each AsyncTask instance runs only once.
 * Its pendingUrl is the one copied when this is created: the loop sets that field again before this runs.
 */
public final class StartQueryRunnable implements Runnable {
    public final Server_Activity_MK.LoadServerTask owner;
    public final String url;
    public StartQueryRunnable(Server_Activity_MK.LoadServerTask o) { this.owner = o; this.url = o.activity.pendingUrl; }
    @Override
    public final void run() { owner.activity.pendingUrl = url; owner.activity.new VideoUrlTask().execute(new Void[0]); }
}
