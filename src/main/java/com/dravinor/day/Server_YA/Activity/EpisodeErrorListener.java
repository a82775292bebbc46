package com.dravinor.day.Server_YA.Activity;

import android.view.View;

import app.network.q_2;
import app.network.u_2;

public final class EpisodeErrorListener implements q_2.a_2 {
    public final Episeod_Activity_YA.FetchEpisodesTask task;

    public EpisodeErrorListener(Episeod_Activity_YA.FetchEpisodesTask task) {
        this.task = task;
    }

    @Override
    public final void d(u_2 error) {
        // No retry follows, and no further pages are requested after a failure.
        error.printStackTrace();
        task.activity.progressBar.setVisibility(View.GONE);
        task.activity.homeLayout.setVisibility(View.VISIBLE);

    }
}
