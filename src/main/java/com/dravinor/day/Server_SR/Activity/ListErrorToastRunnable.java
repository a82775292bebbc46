package com.dravinor.day.Server_SR.Activity;

import android.view.View;
import android.widget.Toast;

import crypto.StringDecoder;

import java.io.IOException;

/**
 * Error path for ListFetchTask. It prints the message, hides the progress view
 * and shows a long toast.
 */
public final class ListErrorToastRunnable implements java.lang.Runnable {

    public final ListFetchTask owner;
    public final IOException error;

    public ListErrorToastRunnable(ListFetchTask listFetchTask, IOException iOException) {
        this.owner = listFetchTask;
        this.error = iOException;
    }

    @Override
    public final void run() {
        System.out.println(this.error.getMessage());
        final ListFetchTask listFetchTask = this.owner;
        listFetchTask.activity.progressView.setVisibility(View.GONE);
        Toast.makeText(listFetchTask.activity, StringDecoder.decode(8836521491457537918L), Toast.LENGTH_LONG).show();
    }
}
