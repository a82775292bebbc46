/*
 * Handles a failed episode-list request by printing the error, hiding the activity's progress bar
 * and showing its home layout again, so the screen does not stay in its loading state.
 */
package com.dravinor.day.Server_YA.Activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EpisodeErrorListener implements Response.ErrorListener {
    public final Episeod_Activity_YA.FetchEpisodesTask task;

    public EpisodeErrorListener(Episeod_Activity_YA.FetchEpisodesTask task) {
        this.task = task;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        task.activity.progressBar.setVisibility(View.GONE);
        task.activity.homeLayout.setVisibility(View.VISIBLE);

    }
}
