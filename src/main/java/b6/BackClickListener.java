package b6;

import android.app.Activity;
import android.view.View;

/**
 * R8-merged click listener (owner, selector) of the back buttons. 7 Episeod_Activity_SV: the screen
 * closes.
 */
public class BackClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public BackClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 7:
                ((Activity) owner).finish();
                break;
            default:
                break;
        }
    }
}
