/*
 * Wraps the AndroidX DefaultTaskExecutor in one lazily created, process-wide instance. It forwards
 * main-thread posting, main-thread checks and disk-IO work to that delegate, and mainExecutor
 * offers the same main-thread posting through the plain Executor interface.
 */
package app.executor2;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.DefaultTaskExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutor extends androidx.arch.core.executor.TaskExecutor {
    /**
     * Volatile so that the unlocked first read in getInstance sees a fully built object that
     * another thread published.
     */
    public static volatile TaskExecutor instance;

    public static final Executor mainExecutor = new MainThreadExecutor();
    public final DefaultTaskExecutor delegate = new DefaultTaskExecutor();



    // Hands every task to the shared instance, which posts it to the main thread
    private static final class MainThreadExecutor implements Executor {
        @Override
        public void execute(@NonNull Runnable command) {
            // Looks up the instance on each call, so mainExecutor works even if getInstance has
            // never been called before.
            getInstance().postToMainThread(command);
        }
    }


    @NonNull
    public static TaskExecutor getInstance() {
        // Double-checked locking: the fast path skips the lock once the instance is set, and the
        // second null check inside the lock stops two racing threads from each creating one.
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    public void postToMainThread(@NonNull Runnable runnable) {
        delegate.postToMainThread(runnable);
    }

    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    public void executeOnDiskIO(@NonNull Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }
}
