package tasks;

import callbacks.HomeRunnable;

/** The site's settings task (owner, site, selector) under the name Info_Activity_SO gives it: a callbacks.HomeRunnable (case 25). */
public final class HomeDataTask extends HomeRunnable {
    public HomeDataTask(Object owner, String site, int selector) {
        super(owner, site, selector);
    }
}
