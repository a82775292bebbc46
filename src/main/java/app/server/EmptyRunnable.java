/*
 * A Runnable whose run does nothing, so posting it only queues a no-op.
 */
package app.server;

public final class EmptyRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
