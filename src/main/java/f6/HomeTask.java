package f6;

import callbacks.HomeRunnable;

/**
 * The site-settings runnable of Info_Activity_SV under the name it gives it: callbacks.HomeRunnable
 * (owner, site, selector), case 11.
 */
public class HomeTask extends HomeRunnable {
    public HomeTask(Object owner, String site, int selector) {
        super(owner, site, selector);
    }
}
