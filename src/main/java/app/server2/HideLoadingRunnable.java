/*
 * UI-thread step that EpisodeCallback posts after an exception or after its retries run out. It
 * prints the exception message, hides the episode activity's progress bar and makes homeEpsLayout
 * visible. It changes views, so it must run through runOnUiThread.
 */
package app.server2;

import android.view.View;

import com.dravinor.day.Server_XS.Activity.Episeod_Activity_XS;

import java.io.IOException;

public final class HideLoadingRunnable implements Runnable
{
    public final EpisodeCallback callback;
    public final IOException exception;

    public HideLoadingRunnable(EpisodeCallback callback, IOException exception)
    {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final void run()
    {
        final IOException e = exception;
        System.out.println(e.getMessage());

        final EpisodeCallback cb = callback;
        final Episeod_Activity_XS activity = cb.activity;

        activity.progressBar.setVisibility(View.GONE);
        activity.homeEpsLayout.setVisibility(View.VISIBLE);
    }
}
