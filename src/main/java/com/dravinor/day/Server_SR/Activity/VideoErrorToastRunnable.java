/*
 * Keeps the failing VideoFetchTask together with its IOException until run executes. It reaches
 * the activity only through the task's activity field.
 */
package com.dravinor.day.Server_SR.Activity;

import android.view.View;
import android.widget.Toast;

import crypto.StringDecoder;

import java.io.IOException;

/**
 * Error path for VideoFetchTask. It prints the message, hides the progress view
 * and shows a toast.
 */
public final class VideoErrorToastRunnable implements Runnable {

    public final VideoFetchTask owner;
    public final IOException error;

    public VideoErrorToastRunnable(VideoFetchTask videoFetchTask, IOException iOException) {
        this.owner = videoFetchTask;
        this.error = iOException;
    }

    @Override
    public final void run() {
        final IOException iOException = this.error;
        // When the exception has no message, this prints the text "null".
        System.out.println(iOException.getMessage());
        final VideoFetchTask videoFetchTask = this.owner;
        videoFetchTask.activity.progressView.setVisibility(View.GONE);
        // The toast uses a fixed decoded string, not the exception text, and the long duration.
        Toast.makeText(videoFetchTask.activity, StringDecoder.decode(8836537460145944446L), Toast.LENGTH_LONG).show();
    }
}
