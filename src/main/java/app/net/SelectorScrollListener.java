package app.net;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The endless scroll of the R8-merged scroll-listener classes: the screen that builds one and the
 * selector that names that screen's case.
 */
public abstract class SelectorScrollListener extends EndlessScrollListener {
    public final Object owner;
    public final int selector;

    protected SelectorScrollListener(Object owner, GridLayoutManager layoutManager, int selector) {
        super(layoutManager);
        this.owner = owner;
        this.selector = selector;
    }
}
