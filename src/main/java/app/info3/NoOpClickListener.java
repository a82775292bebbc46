/*
 * Consumes clicks with no effect; ServerListCallback2 installs it on directDownloadText.
 */
package app.info3;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
