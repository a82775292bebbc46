package m4;

import u4.UiUpdateTask;

/**
 * R8-merged Runnable (owner, selector). 25: Episeod_Activity_FS with a film's address: the film's
 * one entry is shown as the episodes are (UiUpdateTask 0).
 */
public final class MovieLoadTask implements Runnable {
    public final Object owner;
    public final int selector;

    public MovieLoadTask(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 25:
                new UiUpdateTask(owner, 0).run();
                break;
            default:
                break;
        }
    }
}
