/*
 * Asks the user to confirm before deleting a history entry, then removes it from storage and from
 * the HistoryAdapter list. The listener is created with the adapter, the entry and the row's
 * holder. A tap opens an AlertDialog themed with MyDialogTheme. Its positive button deletes
 * through UsersDbHelper2, keyed by either the link or the alternateLink of the row at the holder's
 * current position, and its negative button does nothing beyond closing the dialog.
 */
package app.anime.adapters;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.model.AnimeDetail;
import app.net.UsersDbHelper2;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class DeleteConfirmListener implements View.OnClickListener
{
    public final HistoryAdapter adapter;
    public final HistoryAdapter.HistoryViewHolder viewHolder;
    public final AnimeDetail item;


    public DeleteConfirmListener(HistoryAdapter adapter, AnimeDetail item, HistoryAdapter.HistoryViewHolder viewHolder)
    {
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view)
    {

        // The dialog uses the adapter's context, so it appears over whatever screen hosts that
        // list.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context, R.style.MyDialogTheme);
        // Html.fromHtml lets the decoded message and button labels carry HTML formatting.
        builder.setMessage(Html.fromHtml(StringDecoder.decode(8836954312491825022L)));

        builder.setPositiveButton(Html.fromHtml(StringDecoder.decode(8836954050498819966L)), new DialogInterface.OnClickListener()
        {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i)
            {
                // The entry captured at construction decides which key is used. The row that is
                // deleted is taken from the adapter list at the holder's current adapter position.
                if (DeleteConfirmListener.this.item.source.contains(StringDecoder.decode(8836954355441497982L)))
                {
                    UsersDbHelper2 usersDbHelper2 = new UsersDbHelper2(adapter.context);
                    // The database row goes first, then the list entry, and then RecyclerView is
                    // told about the removal so it can animate it.
                    usersDbHelper2.deleteByDesignation(DeleteConfirmListener.this.adapter.items.get(DeleteConfirmListener.this.viewHolder.getAdapterPosition()).link);
                    DeleteConfirmListener.this.adapter.items.remove(DeleteConfirmListener.this.viewHolder.getAdapterPosition());
                    DeleteConfirmListener.this.adapter.notifyItemRemoved(DeleteConfirmListener.this.viewHolder.getAdapterPosition());

                }
                else
                {
                    UsersDbHelper2 usersDbHelper2 = new UsersDbHelper2(adapter.context);
                    // This branch deletes by alternateLink instead of link. The list removal and
                    // notification that follow are the same as in the other branch.
                    usersDbHelper2.deleteByDesignation(DeleteConfirmListener.this.adapter.items.get(viewHolder.getAdapterPosition()).alternateLink);
                    adapter.items.remove(viewHolder.getAdapterPosition());
                    adapter.notifyItemRemoved(viewHolder.getAdapterPosition());

                }

            }
        });
        // NoOpClickListener leaves the dialog's built-in dismiss as the only effect.
        builder.setNegativeButton(Html.fromHtml(StringDecoder.decode(8836953908764899198L)), new NoOpClickListener());

        builder.create().show();


    }
}
