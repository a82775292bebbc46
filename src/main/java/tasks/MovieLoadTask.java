package tasks;

import handlers.DelayedAction;

/**
 * R8-merged Runnable (owner, selector), also the callback of the load it starts; its case
 * (28 Info_Activity_FS) is in handlers.DelayedAction.
 */
public final class MovieLoadTask extends DelayedAction {
    public MovieLoadTask(Object owner, int selector) {
        super(owner, null, selector);
    }
}
