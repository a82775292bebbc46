package tasks;

import com.dravinor.day.Server_DS.Activity.Info_Activity_DS;

/**
 * R8-merged Runnable (owner, selector). 17: Info_Activity_DS.applyDetails, on its thread: the
 * site's settings are in, the title's details are asked for (requestEpisodes).
 */
public final class ApplyRunnable implements Runnable {
    public final Object owner;
    public final int selector;

    public ApplyRunnable(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 17:
                Info_Activity_DS.requestEpisodes((Info_Activity_DS) owner);
                break;
            default:
                break;
        }
    }
}
