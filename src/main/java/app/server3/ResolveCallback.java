package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.network.callback.ResultListener;

import errors.ErrorInfo;

import workers.BackgroundTask;

/**
 * A ResultListener that only prints errors and, on success, hands the result string to a
 * BackgroundTask on a new thread. The task also gets this listener, the stored url and the value
 * 1.
 */
public final  class ResolveCallback implements ResultListener{
        public final Server_Activity_HD activity;
        public final String url;

        public ResolveCallback(Server_Activity_HD instance, String url) {
            this.activity = instance;
            this.url=url;
        }
        @Override
        public final void onResult(ErrorInfo errorInfo) {
            // onResult only prints the error's stack trace; the UI is not updated.
            errorInfo.printStackTrace();
        }
        @Override
        public final void onSuccess(String string) {
                try {
                    final  String url = this.url;
                    BackgroundTask task = new BackgroundTask(this, string, url, 1);
                    // Each success starts its own thread, so several successes run their tasks
                    // concurrently.
                    new Thread(task).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    }
