package actions;

import handlers.DelayedAction;

/**
 * R8-merged Runnable (owner, selector), also the callback of the load it starts; its case
 * (1 Info_Activity_SM) is in handlers.DelayedAction.
 */
public final class ShowContentTask extends DelayedAction {
    public ShowContentTask(Object owner, int selector) {
        super(owner, null, selector);
    }
}
