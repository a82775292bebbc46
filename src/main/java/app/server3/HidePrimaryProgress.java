/*
 * Hides the progress bar of the ServerResponseHandler's activity, setting it to GONE so it also
 * leaves the layout.
 */
package app.server3;

import android.view.View;

public final class HidePrimaryProgress implements Runnable
{
    public final ServerResponseHandler owner;

    @Override
    public final void run()
    {
        owner.activity.progressBar.setVisibility(View.GONE);
    }

    public HidePrimaryProgress(ServerResponseHandler owner)
    {
        this.owner = owner;
    }
}
