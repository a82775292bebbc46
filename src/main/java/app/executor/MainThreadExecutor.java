/*
 * Each task is posted to a Handler bound to the main looper, so it runs later on the UI thread,
 * even when execute is called from that thread.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs tasks on the main (UI) thread. */
public final class MainThreadExecutor implements Executor {
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        mainThreadHandler.post(command);
    }
}
