/*
 * Hides the server activity's progress bar. ServerCallback posts it to the UI thread when a source
 * URL matches none of its markers.
 */
package app.server2;

import android.view.View;

public final class HideProgressRunnable implements Runnable
{
    public final ServerCallback callback;

    public HideProgressRunnable(ServerCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        final ServerCallback cb = callback;
        cb.activity.progressBar.setVisibility(View.GONE);
    }
}
