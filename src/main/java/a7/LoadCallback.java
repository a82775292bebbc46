package a7;

/**
 * R8-merged page callback (owner, selector) of the list screens; its case (8 List_Activity_BO)
 * is in a7.ItemsCallback.
 */
public class LoadCallback extends ItemsCallback {
    public LoadCallback(Object owner, int selector) {
        super(owner, selector);
    }
}
