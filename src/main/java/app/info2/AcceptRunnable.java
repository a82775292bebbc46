package app.info2;

/**
 * Posted on the main looper when a loader reports acceptance. Its run method does nothing.
 */
public final class AcceptRunnable implements Runnable {
    public AcceptRunnable() {
    }

    @Override
    public void run() {

    }
}
