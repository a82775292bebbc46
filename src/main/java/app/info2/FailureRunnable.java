package app.info2;

/**
 * Posted on the main looper when a resource load fails. Its run method does nothing.
 */
public final class FailureRunnable implements Runnable {
    public FailureRunnable() {

    }

    @Override
    public void run() {

    }
}
