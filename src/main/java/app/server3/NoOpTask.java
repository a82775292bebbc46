package app.server3;

// Empty runnable - no operation
public final class NoOpTask implements Runnable {
    @Override
    final public void run() {
        // Do nothing
    }
}
