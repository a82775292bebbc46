package callbacks;

import handlers.DelayedAction;

/**
 * R8-merged listener (owner, selector) of an Info screen's loads; its case (20 Info_Activity_JO)
 * is in handlers.DelayedAction.
 */
public final class InfoLoadListener extends DelayedAction {
    public InfoLoadListener(Object owner, int selector) {
        super(owner, null, selector);
    }
}
