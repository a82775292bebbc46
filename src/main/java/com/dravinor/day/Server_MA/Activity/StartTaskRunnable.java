package com.dravinor.day.Server_MA.Activity;

public final class StartTaskRunnable implements Runnable {

    public final ServerLoader owner;

    public StartTaskRunnable(ServerLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {

        // A new FetchTask is created on every run, because an AsyncTask instance can execute only
        // once.
        owner.activity.new FetchVideoTask().execute(new Void[0]);
    }
}
