/*
 * Closes a given Dialog when the view it is attached to is clicked. The int passed in selects a
 * switch case, and every case, default included, dismisses the dialog.
 */
package app.episode.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    /**
     * Read only by the switch in onClick.
     */
    public final int i;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.i = i;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (i) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
