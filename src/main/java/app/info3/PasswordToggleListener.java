package app.info3;

import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.dravinor.day.Server_FS.Activity.MainActivity;

/**
 * Kind 0 selects server 0 and closes the server sheet, and kind 1 dismisses a Dialog.
 */
public final class PasswordToggleListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public PasswordToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                activity.selectServer(0);
                // Here the server is selected before the sheet is dismissed, the opposite order
                // from ChoiceClickListener kind 0.
                activity.serverSheet.dismiss();
                break;
            }
            case 1: {
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                break;
            }
            default:
                // The other kinds were a library's password toggle that R8 merged in; nothing in
                // the app builds one.
                break;
        }
    }
}
