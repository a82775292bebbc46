package common;

import android.app.Activity;
import android.view.View;

/**
 * R8-merged click listener (owner, selector). 17: Episeod_Activity_FH's back arrow: the screen
 * closes.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public FinishClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 17:
                ((Activity) owner).finish();
                break;
            default:
                break;
        }
    }
}
