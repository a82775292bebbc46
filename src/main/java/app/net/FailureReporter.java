/*
 * Runs on the UI thread after a failed call and notifies the activity through onDataReady; the
 * exception's message is read but not passed on, and the callback must be an ActivityCallback or
 * the cast throws.
 */
package app.net;

import java.io.IOException;

/**
 * Handles failure reporting on UI thread.
 * Signature: new FailureReporter(responseHandler, exception)
 */
public final class FailureReporter implements Runnable {

    public final ResponseHandler parent;
    public final IOException error;

    public FailureReporter(ResponseHandler parent, IOException error) {
        this.parent = parent;
        this.error = error;
    }

    @Override
    public final void run() {
        HttpClient.ResultCallback callback = parent.callback;
        error.getMessage();
        ((ActivityCallback) callback).activity.onDataReady();
    }
}
