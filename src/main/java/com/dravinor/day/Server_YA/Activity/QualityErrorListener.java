/*
 * When the video request fails, hides the progress bar, shows a long toast and logs the error text
 * at info level; noResultText is left unchanged and no link request follows.
 */
package com.dravinor.day.Server_YA.Activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import crypto.StringDecoder;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class QualityErrorListener implements Response.ErrorListener {
    public final Quality_Activity_YA.LoadVideoTask task;

    public QualityErrorListener(Quality_Activity_YA.LoadVideoTask task) {
        this.task = task;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
           task.activity.progressBar.setVisibility(View.GONE);
           Toast.makeText(task.activity, StringDecoder.decode(8836201275875817342L), Toast.LENGTH_LONG).show();
           Log.i(StringDecoder.decode(8836201104077125502L), StringDecoder.decode(8836201065422419838L) + error.toString());
    }
}
