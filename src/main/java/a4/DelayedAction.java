package a4;

import com.dravinor.day.Server_BO.Activity.Info_Activity_BO;
import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;

import core.AppConfig;

import e4.DismissHandler;

import resolvers.PageResolver;

/**
 * R8-merged Runnable (owner, value, selector), posted to a screen's UI thread or run later.
 * 4 Info_Activity_BO: the site's domains are in; the tree holds no other source of them, so the
 * plainest form is the site's address as the domain, which applyDomains then loads the title from
 * (androidx.activity.i_2 24).
 * 25: Server_Activity_CM.scheduleRetry, the host page (value) asked for again after its delay; its
 * first direct media address is listed (e4.DismissHandler).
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
            case 25:
                PageResolver.get(value, null, new DismissHandler((Server_Activity_CM) owner));
                break;
            default:
                break;
        }
    }
}
