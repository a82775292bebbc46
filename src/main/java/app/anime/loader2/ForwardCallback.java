/*
 * Hands a fetched response to Server_Activity_MA.parseMirrorLinks along with the activity and the
 * url given at construction. Any exception is swallowed without logging, and onError does nothing.
 */
package app.anime.loader2;

import app.network.callback.ResultListener;
import errors.ErrorInfo;

import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

public final class ForwardCallback implements ResultListener {
    public final Server_Activity_MA activity;
    public final String url;

    public ForwardCallback(Server_Activity_MA activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
    }

    @Override
    public final void onResult(String response) {
        try {
            Server_Activity_MA.parseMirrorLinks(this.activity, response, this.url);
        } catch (Exception e) {
            // parse failures are ignored
        }
    }
}
