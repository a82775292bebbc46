/*
 * Click listener that closes the dialog it was built with; every action code, including the 0
 * passed by the install prompt, reaches the same dismiss call.
 */
package app.episodes3;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog d, int action) {
        this.action = action;
        this.dialog = d;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        // All three branches do the same thing, so the action value never changes what a click
        // does.
        switch (action)
        {
            case 0 -> {
                dialog.dismiss();
            }
            case 1 -> {
                dialog.dismiss();
            }
            default -> {
                dialog.dismiss();
            }
        }
    }
}
