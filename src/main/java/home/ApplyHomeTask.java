package home;

import callbacks.HomeRunnable;

/** The site's settings task (owner, site, selector) under the name Info_Activity_SM gives it: a callbacks.HomeRunnable (case 3). */
public final class ApplyHomeTask extends HomeRunnable {
    public ApplyHomeTask(Object owner, String site, int selector) {
        super(owner, site, selector);
    }
}
