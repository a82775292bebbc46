package a4;

import com.dravinor.day.Server_BO.Activity.Info_Activity_BO;

import core.AppConfig;

/**
 * R8-merged Runnable (owner, value, selector) that a screen posts to its UI thread with the site's
 * address. 4 Info_Activity_BO: the site's domains are in; the tree holds no other source of them,
 * so the plainest form is the site's address as the domain, which applyDomains then loads the
 * title from (androidx.activity.i_2 24).
 */
public class DelayedAction implements Runnable {
    public final Object owner;
    public final String value;
    public final int selector;

    public DelayedAction(Object owner, String value, int selector) {
        this.owner = owner;
        this.value = value;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 4: {
                AppConfig domains = new AppConfig();
                domains.domain = value;
                ((Info_Activity_BO) owner).applyDomains(domains);
                break;
            }
            default:
                break;
        }
    }
}
