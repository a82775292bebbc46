/*
 * Runnable posted to the UI thread by EpisodeFetchCallback on failure; it prints the exception
 * message, hides the loading bar and shows homeLayout.
 */
package app.server;

import android.view.View;

import com.dravinor.day.Server_SR.Activity.Episeod_Activity_SR;

import java.io.IOException;

public final class ErrorUiTask implements Runnable {
    public final EpisodeFetchCallback owner;
    public final IOException exception;

    public ErrorUiTask(EpisodeFetchCallback owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override public final void run() {
        // For an exception wrapped by EpisodeFetchCallback, this message is the cause's toString.
        System.out.println(exception.getMessage());
        Episeod_Activity_SR activity = owner.activity;
        activity.loadingBar.setVisibility(View.GONE);
        activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
