/*
 * Hands a fetched body and the URL it was fetched from to
 * Server_Activity_MK.addScriptLinkWithPage. onResult ignores errors.
 */
package app.scrape;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import app.network.callback.ResultListener;
import errors.ErrorInfo;

public final class StreamCallback implements ResultListener {


    public final Server_Activity_MK activity;
    public final String url;
    public StreamCallback(Server_Activity_MK activity,String url){

        this.activity = activity;
        this.url = url;
    }
    @Override
    public final void onResult(ErrorInfo error){}

    @Override
    public final void onSuccess(String replaceAll) {
        try {
            Server_Activity_MK server_activity_mk = activity;
            String url = this.url;
            // Any exception from the hand-off is caught and dropped, so a body the activity cannot
            // use gives no error or log.
            Server_Activity_MK.addScriptLinkWithPage(server_activity_mk, replaceAll, url);
        } catch (Exception ignored) {
        }
    }
}
