/*
 * Builds the app's three executors. A compute pool has twice the core count plus one threads and a
 * background pool has two threads; both share one factory that makes background-priority threads.
 * The third runs tasks on the main thread.
 */
package app.executor;

public final class AppExecutors {
    /**
     * For example, 4 available processors give 4*2+1 = 9 threads; the value is computed once when
     * the class loads.
     */
    public static final int THREAD_COUNT = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public final PriorityExecutor computeExecutor;
    public final PriorityExecutor backgroundExecutor;
    public final MainThreadExecutor mainExecutor;

    public AppExecutors() {
        PriorityThreadFactory factory = new PriorityThreadFactory();
        this.computeExecutor = new PriorityExecutor(THREAD_COUNT, factory);
        this.backgroundExecutor = new PriorityExecutor(2, factory);
        this.mainExecutor = new MainThreadExecutor();
    }
}
