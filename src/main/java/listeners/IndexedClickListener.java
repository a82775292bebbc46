package listeners;

import android.app.Activity;
import android.view.View;

/**
 * R8-merged click listener (owner, selector) of the back buttons. 14 Episeod_Activity_ZO: the
 * screen closes.
 */
public class IndexedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public IndexedClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 14:
                ((Activity) owner).finish();
                break;
            default:
                break;
        }
    }
}
