/*
 * Passes the body of a finished fetch, together with the URL it was fetched from, to
 * Server_Activity_MK.addScriptLinkWithBase. Nothing happens on failure, because onResult is empty
 * and any exception from the hand-off is caught and dropped.
 */
package app.scrape;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import app.network.callback.ResultListener;
import errors.ErrorInfo;

public final class DownloadCallback implements ResultListener {

    public final Server_Activity_MK activity;
    public final String url;
    @Override
    public final void onResult(ErrorInfo error){}
    public DownloadCallback(Server_Activity_MK activity,String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onSuccess(String replaceAll) {
        try {
            Server_Activity_MK.addScriptLinkWithBase(activity, replaceAll, url);
        } catch (Exception ignored) {
        }
    }
}
