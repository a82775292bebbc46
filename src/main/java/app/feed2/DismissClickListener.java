/*
 * Dialog click handler with an empty body, so a click runs no extra code here.
 */
package app.feed2;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
