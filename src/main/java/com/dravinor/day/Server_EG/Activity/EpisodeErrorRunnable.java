/*
 * Handles a failed episode fetch. It prints the IOException's message, hides the progress bar and
 * shows the episode view, so the screen leaves its loading state even when no data arrived.
 */
package com.dravinor.day.Server_EG.Activity;

import android.view.View;

import java.io.IOException;

public final class EpisodeErrorRunnable implements Runnable {
    public final Episeod_Activity_MK.FetchEpisodesTask owner;
    public final IOException error;

    public EpisodeErrorRunnable(Episeod_Activity_MK.FetchEpisodesTask owner, IOException e) {
        this.owner = owner;
        this.error = e;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
        owner.activity.progressBar.setVisibility(View.GONE);
        owner.activity.episodeviewhome.setVisibility(View.VISIBLE);
    }
}
