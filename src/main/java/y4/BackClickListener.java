package y4;

import android.app.Activity;
import android.view.View;

/**
 * R8-merged click listener (owner, selector) of the episode screens' back arrow: the screen
 * closes. 0 Episeod_Activity_HB, 21 Episeod_Activity_RO.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public BackClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 0:
            case 21:
                ((Activity) owner).finish();
                break;
            default:
                break;
        }
    }
}
