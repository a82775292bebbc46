/*
 * Keeps the failing EpisodeFetchTask together with its IOException until run executes. It reaches
 * the activity only through the task's activity field.
 */
package com.dravinor.day.Server_SR.Activity;

import android.view.View;
import android.widget.Toast;

import crypto.StringDecoder;

import java.io.IOException;

/**
 * Error path for EpisodeFetchTask. It prints the message, hides the progress view
 * and shows a long toast.
 */
public final class EpisodeErrorToastRunnable implements Runnable {

    public final EpisodeFetchTask owner;
    public final IOException error;

    public EpisodeErrorToastRunnable(EpisodeFetchTask episodeFetchTask, IOException iOException) {
        this.owner = episodeFetchTask;
        this.error = iOException;
    }

    @Override
    public final void run() {
        // When the exception has no message, getMessage returns null and println prints the text
        // "null".
        System.out.println(this.error.getMessage());
        final EpisodeFetchTask episodeFetchTask = this.owner;
        episodeFetchTask.activity.progressView.setVisibility(View.GONE);
        // The toast text is a fixed decoded string, not the exception message, so the user sees
        // the same text for every failure.
        Toast.makeText(episodeFetchTask.activity, StringDecoder.decode(8836536566792746878L), Toast.LENGTH_LONG).show();
    }
}
