/*
 * Hides List_Activity_FO's bottom progress bar. It is posted with runOnUiThread when a page
 * request fails and changes no other field.
 */
package com.dravinor.day.Server_FO.Activity;

import android.view.View;

public final class HideLoadingTask implements Runnable {
    public final List_Activity_FO activity;

    public HideLoadingTask(List_Activity_FO a) {
        activity = a;
    }

    @Override
    public final void run() {
        activity.progressBar.setVisibility(View.GONE);
    }
}
