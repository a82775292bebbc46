/*
 * Click listener that dismisses the dialog it was constructed with, whichever view was clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public  final class DialogCloseListener implements View.OnClickListener {


    public final Dialog dialog;
    public final int action;

    public DialogCloseListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
                dialog.dismiss();    }
}
