package app.server3;

import android.view.View;

/**
 * Reached through SecondaryProgressHolder, but it hides the same activity progressBar, removing it
 * from layout.
 */
public final class HideSecondaryProgress implements Runnable
{
    public final SecondaryProgressHolder holder;

    @Override
    public final void run()
    {
        this.holder.activity.progressBar.setVisibility(View.GONE);
    }

    public HideSecondaryProgress(SecondaryProgressHolder holder)
    {
        this.holder = holder;
    }
}
