package app.info3;

import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.dravinor.day.Server_FS.Activity.MainActivity;

/**
 * Kind 0 selects server 0 and closes the server sheet, and kind 1 dismisses a Dialog. Only the
 * remaining kinds toggle masking on the field f of a bb.u_2.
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
            default: {
                bb.u_2 passwordFieldHolder = (bb.u_2) this.target;
                // Without a field, nothing is toggled and q is not called.
                if (passwordFieldHolder.f != null) {
                    boolean isPasswordMasked =
                            passwordFieldHolder.f.getTransformationMethod() instanceof PasswordTransformationMethod;
                    // Swapping the transformation method can move the caret, so the selection end
                    // is saved first and restored after. A value of -1 means no selection, and
                    // then nothing is restored.
                    int selectionEnd = passwordFieldHolder.f.getSelectionEnd();
                    passwordFieldHolder.f.setTransformationMethod(isPasswordMasked ? null :
                            PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.f.setSelection(selectionEnd);
                    }

                    passwordFieldHolder.q();
                }

                break;
            }
        }
    }
}
