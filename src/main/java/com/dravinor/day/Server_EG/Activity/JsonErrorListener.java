/*
 * Handles a failed JSON list request. It prints the stack trace, then on the UI thread hides both
 * progress bars and shows a short toast with a decoded message.
 */
package com.dravinor.day.Server_EG.Activity;

import android.view.View;
import android.widget.Toast;

import app.network.Response;
import app.network.VolleyError;
import crypto.StringDecoder;

/** Handles error on UI thread */
public final class JsonErrorListener implements Response.ErrorListener {
    public final ListActivityJson_MK.LoadJsonTask task;
    public JsonErrorListener(ListActivityJson_MK.LoadJsonTask t) { this.task = t; }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The view and toast changes are wrapped in runOnUiThread, so they run on the main thread
        // whichever thread calls this listener.
        task.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                task.activity.progressBar.setVisibility(View.GONE);
                task.activity.progressBar2.setVisibility(View.GONE);
                Toast.makeText(task.activity, StringDecoder.decode(8837098228255979390L), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
