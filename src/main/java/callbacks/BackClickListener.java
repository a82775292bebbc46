package callbacks;

import android.app.Activity;
import android.view.View;

/**
 * R8-merged click listener (owner, selector) of the back buttons. 0 Episeod_Activity_YO: the screen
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
            case 0:
                ((Activity) owner).finish();
                break;
            default:
                break;
        }
    }
}
