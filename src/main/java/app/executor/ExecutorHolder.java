/*
 * Creates one shared ExecutorHolder, and with it one AppExecutors, on the first getInstance call;
 * later calls return that same object.
 */
package app.executor;

/** Lazily-initialized singleton holder for the app's executors. */
public final class ExecutorHolder {
    public static ExecutorHolder sInstance;

    public final AppExecutors executors = new AppExecutors();

    public static ExecutorHolder getInstance() {
        // The outer check avoids locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (ExecutorHolder.class) {
                if (sInstance == null) {
                    sInstance = new ExecutorHolder();
                }
            }
        }
        return sInstance;
    }
}
