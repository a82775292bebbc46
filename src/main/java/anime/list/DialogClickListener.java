/*
 * Serves as one click listener for two jobs chosen by kind: 0 dismisses the target Dialog, and any
 * other value clears and resets the target SearchBarHolder. The target is cast according to kind,
 * so a mismatched pair throws ClassCastException on click.
 */
package anime.list;

import android.app.Dialog;
import android.view.View;

import search.SearchBarHolder;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                var dialog = (Dialog) this.target;
                dialog.dismiss();
                break;
            }
            default: {
                var holder = (SearchBarHolder) this.target;
                // With no editText the holder is left untouched, and reset is not called either.
                if (holder.editText != null) {
                    var text = holder.editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    holder.reset();
                }
                break;
            }
        }
    }
}
