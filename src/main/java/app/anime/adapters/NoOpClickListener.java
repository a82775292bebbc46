/*
 * A dialog button listener that does nothing; AlertDialog still dismisses itself after the tap.
 */
package app.anime.adapters;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialogInterface, int paramInt)
    {
    }
}
