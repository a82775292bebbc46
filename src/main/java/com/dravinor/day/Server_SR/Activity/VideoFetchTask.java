package com.dravinor.day.Server_SR.Activity;

/**
 * The answer to Server_Activity_SR.postServerList's request (the activity's anonymous callback extends it):
 * VideoListSetupRunnable and VideoErrorToastRunnable reach the activity through it.
 */
public abstract class VideoFetchTask extends HideProgressTask {
    public VideoFetchTask(Server_Activity_SR activity) {
        super(activity);
    }
}
