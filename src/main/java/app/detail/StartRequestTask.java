/*
 * Posted by InfoResponseCallback once it has stored the settings fields. It sends an
 * InfoPostRequest to baseUrl followed by extraPart, with InfoResponseListener for the reply and
 * IndexedErrorHandler(2) for errors.
 */
package app.detail;

import com.android.volley.toolbox.Volley;
import com.dravinor.day.Server_PO.Activity.Info_Activity_PO;

import handlers.IndexedErrorHandler;

import listeners.InfoResponseListener;

public final class StartRequestTask implements Runnable {

    public final InfoResponseCallback owner;

    public StartRequestTask(InfoResponseCallback e1) {
        this.owner = e1;
    }

    @Override
    public final void run() {
        Info_Activity_PO activity = this.owner.activity;
        String infoUrl = activity.baseUrl + activity.extraPart;
        InfoPostRequest post = new InfoPostRequest(activity, infoUrl,
                new InfoResponseListener(activity), new IndexedErrorHandler(2));
        // Volley.newRequestQueue creates and starts a separate queue on every run.
        Volley.newRequestQueue(activity).add(post);
    }
}
