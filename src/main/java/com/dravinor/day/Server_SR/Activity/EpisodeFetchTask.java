package com.dravinor.day.Server_SR.Activity;

/**
 * The answer to Server_Activity_SR.loadServerListDirect's request (the activity's anonymous callback extends it):
 * EpisodeListSetupRunnable and EpisodeErrorToastRunnable reach the activity through it.
 */
public abstract class EpisodeFetchTask extends HideProgressTask {
    public EpisodeFetchTask(Server_Activity_SR activity) {
        super(activity);
    }
}
