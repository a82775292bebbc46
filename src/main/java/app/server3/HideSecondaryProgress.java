package app.server3;

import android.view.View;

/**
 * Reached through JsonArrayCallback, but it hides the same activity progressBar, removing it
 * from layout.
 */
public final class HideSecondaryProgress implements Runnable
{
    public final JsonArrayCallback holder;

    @Override
    public final void run()
    {
        this.holder.activity.progressBar.setVisibility(View.GONE);
    }

    public HideSecondaryProgress(JsonArrayCallback holder)
    {
        this.holder = holder;
    }
}
