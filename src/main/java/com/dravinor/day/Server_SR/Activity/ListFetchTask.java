package com.dravinor.day.Server_SR.Activity;

/**
 * The answer to Server_Activity_SR.loadServerList's request (the activity's anonymous callback extends it):
 * ListSetupRunnable and ListErrorToastRunnable reach the activity through it.
 */
public abstract class ListFetchTask extends HideProgressTask {
    public ListFetchTask(Server_Activity_SR activity) {
        super(activity);
    }
}
