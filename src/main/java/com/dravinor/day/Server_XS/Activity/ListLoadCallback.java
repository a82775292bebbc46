package com.dravinor.day.Server_XS.Activity;

import okhttp3.Callback;

/**
 * The answer to List_Activity_XS.loadEpisodes' page request (the activity's anonymous callback
 * extends it): ListUpdateRunnable reaches the activity through it.
 */
public abstract class ListLoadCallback implements Callback {
    public final List_Activity_XS activity;

    public ListLoadCallback(List_Activity_XS activity) {
        this.activity = activity;
    }
}
