/*
 * Each new thread wraps its runnable so that the thread first lowers its own priority to Android's
 * background level and then runs the work. The priority is set inside run because
 * Process.setThreadPriority with one argument applies to the calling thread, which is the new
 * thread only once it has started.
 */
package app.executor;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Produces background-priority threads. */
public final class PriorityThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(final Runnable runnable) {
        Runnable wrapper = new Runnable() {
            @Override
            public void run() {
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable ignored) {
                    // The task still runs if the priority cannot be changed.
                }
                runnable.run();
            }
        };
        return new Thread(wrapper);
    }
}
