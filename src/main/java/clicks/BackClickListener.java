package clicks;

import android.app.Activity;
import android.view.View;

/**
 * R8-merged click listener (owner, selector). 0: Episeod_Activity_CM's back button closes the
 * screen (and Episeod_Activity_FS's and Episeod_Activity_YO's, under the names u4.BackClickListener
 * and callbacks.BackClickListener, Episeod_Activity_DS's and Episeod_Activity_HB's, under the names
 * listeners.BackClickListener and y4.BackClickListener). 2 Episeod_Activity_BN (g.BackClickListener),
 * 7 Episeod_Activity_SV (b6.BackClickListener), 21 Episeod_Activity_RO (y4.BackClickListener): the
 * screen closes too.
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
            case 2:
            case 7:
            case 21:
                ((Activity) owner).finish();
                break;
            default:
                break;
        }
    }
}
