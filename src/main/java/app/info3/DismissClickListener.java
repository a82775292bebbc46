/*
 * Closes a dialog on click, choosing it by kind. Kind 0 casts the target to the Utils MainActivity
 * and dismisses its updateDialog; every other kind treats the target itself as a Dialog. A target
 * of the wrong type for its kind throws ClassCastException on click.
 */
package app.info3;

import android.app.Dialog;
import android.view.View;

import com.dravinor.day.Utils.Activity.MainActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                ((Dialog) this.target).dismiss();
                break;
            case 0:
                ((MainActivity) this.target).updateDialog.dismiss();
                break;
        }
    }
}
