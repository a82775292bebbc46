/*
 * Flips an EpisodeAdapter row between watched and unwatched when its eye icon is tapped. It keys
 * the preference entry on the episode's c field and uses the prefs handle that binding leaves on
 * the adapter.
 */
package app.episodes2;

import util.IntentFactory;

import app.anime.info.AppUtils;

import app.episodes2.EpisodeAdapter.EpisodeViewHolder;

import app.net.UsersDbHelper2;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

import crypto.StringDecoder;

import episodemodel.EpisodeItem;

public final class WatchToggleClickListener implements View.OnClickListener {
    
    public WatchToggleClickListener(EpisodeViewHolder holder, EpisodeItem episode) {
        this.holder = holder;
        this.episode = episode;
    }

    public final EpisodeViewHolder holder;
    public final EpisodeItem episode;

    @Override
    public final void onClick(View view) {
        EpisodeViewHolder holder = this.holder;
        SharedPreferences.Editor editor = holder.adapter.prefs.edit();
        // A new helper is made on every tap and stored on the adapter, replacing any earlier one.
        holder.adapter.downloader = new UsersDbHelper2(holder.adapter.context);

        SharedPreferences prefs = holder.adapter.prefs;
        String designation = this.episode.c;
        String val = prefs.getString(designation, StringDecoder.decode(8836675156797454206L));
        
        // A match with the marker rewrites the entry and shows the off icon. Any other value,
        // including the decoded default used for a missing key, rewrites it, shows the on icon and
        // replaces the database record for c. Only the switch to watched touches the database.
        if (val.equals(StringDecoder.decode(8836675152502486910L))) {
            AppUtils.putStringPref(8836675143912552318L, editor, this.episode.c);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putStringPref(8836675135322617726L, editor, this.episode.c);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            
            EpisodeViewHolder h = this.holder;
            EpisodeItem ep = this.episode;
            
            h.adapter.downloader.deleteByDesignation(ep.c);
            
            h.adapter.downloader.insertUser(ep.b, ep.a, ep.e, IntentFactory.appendDecoded(new StringBuilder(), ep.d, 8836675126732683134L));
        }
    }
}
