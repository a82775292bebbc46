package core;

/**
 * R8-merged page callback (owner, selector) of the list screens; its case (17 List_Activity_YO)
 * is in a7.ItemsCallback.
 */
public class ItemsCallback extends a7.ItemsCallback {
    public ItemsCallback(Object owner, int selector) {
        super(owner, selector);
    }
}
