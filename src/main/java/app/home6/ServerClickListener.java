/*
 * Handles a tap on an episode row. It opens the server list activity with the episode's link,
 * detail, title and designation as extras. When the favorites flag is on and the visibility value
 * is not yet set, it also sets that value, updates the row icon and replaces the episode's
 * database record. The adapter's prefs and favoritesEnabled must already have been set by a bind.
 */
package app.home6;

import app.anime.info.AppUtils;
import app.model.EpisodeItem;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_FO.Activity.Server_Activity_FO;

public final class ServerClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public ServerClickListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        // Rejects NO_POSITION (-1), which a row has after it is removed or before layout settles.
        if (holder.getAdapterPosition() < 0) {
            return;
        }

        Intent intents = new Intent(v.getContext(), Server_Activity_FO.class);
        intents.putExtra(StringDecoder.decode(8837034795883984766L), adapter.episodes.get(holder.getAdapterPosition()).link);
        intents.putExtra(StringDecoder.decode(8837034752934311806L), adapter.episodes.get(holder.getAdapterPosition()).detail);
        intents.putExtra(StringDecoder.decode(8837034731459475326L), adapter.episodes.get(holder.getAdapterPosition()).title);
        intents.putExtra(StringDecoder.decode(8837034714279606142L), adapter.episodes.get(holder.getAdapterPosition()).designation);
        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        v.getContext().startActivity(intents);

        // Unboxes the Boolean that the bind stored; it is read here only after a bind has run.
        if (adapter.favoritesEnabled) {
            adapter.downloader = new UsersDbHelper2(adapter.context);
             var prefs = adapter.prefs.edit();

             // Acts only when the value is not already set, so repeated taps never switch it back
             // off, unlike the icon's own listener.
             if (!adapter.prefs.getString(adapter.episodes.get(holder.getAdapterPosition()).link, StringDecoder.decode(8837034684214835070L)).equals(StringDecoder.decode(8837034679919867774L))){

                 AppUtils.putStringPref(8837034671329933182L, prefs, adapter.episodes.get(holder.getAdapterPosition()).link);
                 holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);

                 // Deletes by designation first so the insert leaves a single record for that
                 // designation.
                 adapter.downloader.deleteByDesignation(adapter.episodes.get(holder.getAdapterPosition()).designation);
                 adapter.downloader.insertUser(adapter.episodes.get(holder.getAdapterPosition()).imageUrl,
                         adapter.episodes.get(holder.getAdapterPosition()).detail,
                         adapter.episodes.get(holder.getAdapterPosition()).designation,
                         StringDecoder.decode(8837034662739998590L));
             }
        }
    }
}
