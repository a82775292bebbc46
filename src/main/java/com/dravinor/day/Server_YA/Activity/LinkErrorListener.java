/*
 * On a failed link request, prints the error, hides the progress bar and shows the no-result text,
 * since no quality entries will be added for this request.
 */
package com.dravinor.day.Server_YA.Activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LinkErrorListener implements Response.ErrorListener {
    public final Quality_Activity_YA.LoadLinksTask task;

    public LinkErrorListener(Quality_Activity_YA.LoadLinksTask task) {
        this.task = task;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        task.activity.progressBar.setVisibility(View.GONE);
        task.activity.noResultText.setVisibility(View.VISIBLE);
    }
}
