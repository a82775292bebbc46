/*
 * A thread pool whose core and maximum sizes are equal, with an unbounded PriorityBlockingQueue.
 * Because the queue never fills, the pool stays at that fixed size and extra tasks wait in the
 * queue. submit wraps each task in a PriorityTask, so queued work is taken by priority rank and
 * then by sequence.
 */
package app.executor;

import app.math.PriorityMath;
import app.task.PrioritizedTask;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Fixed-size pool whose queued tasks are ordered by priority rank, then by sequence. */
public final class PriorityExecutor extends ThreadPoolExecutor {

    public PriorityExecutor(int threads, PriorityThreadFactory factory) {
        // A zero keep-alive has no effect here, since core and maximum are the same and core
        // threads are not timed out.
        super(threads, threads, 0L, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<>(), factory);
    }

    @Override
    public Future<?> submit(Runnable task) {
        // Only work given through this submit is wrapped; a Runnable that is not a PrioritizedTask
        // throws ClassCastException here.
        PriorityTask future = new PriorityTask((PrioritizedTask) task);
        execute(future);
        return future;
    }

    public static final class PriorityTask extends FutureTask<PrioritizedTask>
            implements Comparable<PriorityTask> {
        public final PrioritizedTask task;

        public PriorityTask(PrioritizedTask task) {
            // The FutureTask runs the task and yields null from get once it has finished.
            super(task, null);
            this.task = task;
        }

        @Override
        public int compareTo(PriorityTask other) {
            if (this.task.priority == other.task.priority) {
                return this.task.sequence - other.task.sequence; // same priority: lower sequence first
            }
            // Otherwise the higher rank comes first.
            return PriorityMath.rank(other.task.priority) - PriorityMath.rank(this.task.priority);
        }
    }
}
