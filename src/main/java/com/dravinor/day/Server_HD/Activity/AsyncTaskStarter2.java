/*
 * Each run creates a new PageLoadTask bound to the owner's activity and executes it with an empty
 * argument array.
 */
package com.dravinor.day.Server_HD.Activity;

public final class AsyncTaskStarter2 implements Runnable {
    public final ServerListCallback owner;

    public AsyncTaskStarter2(ServerListCallback serverListCallback) {
        this.owner = serverListCallback;
    }

    @Override
    public final void run() {
        this.owner.activity.new PageLoadTask().execute(new Void[0]);
    }
}
