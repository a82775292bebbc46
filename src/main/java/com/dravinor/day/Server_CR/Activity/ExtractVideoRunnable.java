/*
 * Runs on the UI thread for one server row from LoadServersTask and passes a page string to
 * extractVideo when the row matches one of the activity's filters.
 */
package com.dravinor.day.Server_CR.Activity;

import android.util.Log;

import crypto.StringDecoder;

public final class ExtractVideoRunnable implements Runnable {
    public final Server_Activity_CR.LoadServersTask task;
    public final String html;
    public final String text;
    @Override
    public final void run() {
        // The primary filter is tried on html first. The host filter is tried on text only when
        // that misses, and then html gets altBaseUrl in front of it. A row that matches neither
        // filter does nothing.
        if (html.contains(task.activity.primaryFilter)) {
            Server_Activity_CR.extractVideo(task.activity, html);
            Log.d(StringDecoder.decode(8837124423261517694L), html);
        } else if (text.contains(task.activity.hostFilter)) {
            Server_Activity_CR.extractVideo(task.activity, task.activity.altBaseUrl + html);
            Log.d(StringDecoder.decode(8837124388901779326L), task.activity.altBaseUrl + html);
        }
    }

    public ExtractVideoRunnable(Server_Activity_CR.LoadServersTask loadServersTask, String str, String str2) {
        this.task = loadServersTask;
        this.html = str;
        this.text = str2;
    }
}
