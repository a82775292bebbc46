/*
 * On a failed list-page request, prints the error, hides both progress bars and clears loading, so
 * the scroll listener's isLoading no longer blocks a new loadMore.
 */
package com.dravinor.day.Server_YA.Activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ListErrorListener implements Response.ErrorListener {
    public final ListActivity_YA.LoadListTask task;

    public ListErrorListener(ListActivity_YA.LoadListTask task) {
        this.task = task;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        task.activity.progressBar.setVisibility(View.GONE);
        task.activity.bottomProgressBar.setVisibility(View.GONE);
        task.activity.loading = false;
    }
}
