package com.dravinor.day.Server_SR.Activity;

import okhttp3.Callback;

/**
 * The answer to Server_Activity_SR.loadArticleLinks' request (the activity's anonymous callback
 * extends it): RecyclerInitRunnable and HideLoadingRunnable reach the activity through it. The
 * other requests' answers (ListFetchTask, EpisodeFetchTask, VideoFetchTask) are of this shape.
 */
public abstract class HideProgressTask implements Callback {
    public final Server_Activity_SR activity;

    public HideProgressTask(Server_Activity_SR activity) {
        this.activity = activity;
    }
}
