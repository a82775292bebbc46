package app.info2;

/**
 * Posted on the main looper when a page starts loading. Its run method has an empty body.
 */
public final class PageStartedRunnable implements Runnable {
    public PageStartedRunnable() {
    }

    @Override
    public void run() {

    }
}
