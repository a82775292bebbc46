/*
 * Flips one searchable episode between watched and unwatched when its eye icon is tapped. It uses
 * the preference entry keyed by the item's b field and the adapter's prefs, which binding sets.
 */
package app.episodes2;

import util.IntentFactory;

import app.anime.info.AppUtils;

import app.episodes2.SearchableEpisodeAdapter.SearchableViewHolder;

import app.net.UsersDbHelper2;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

import crypto.StringDecoder;

import episodemodel.EpisodeItemModel;

public final class SearchableWatchToggleListener implements View.OnClickListener {
    
    public SearchableWatchToggleListener(SearchableViewHolder holder, EpisodeItemModel item) {
        this.holder = holder;
        this.item = item;
    }

    public final SearchableViewHolder holder;
    public final EpisodeItemModel item;

    @Override
    public final void onClick(View view) {
        SearchableViewHolder holder = this.holder;
        SharedPreferences.Editor editor = holder.adapter.prefs.edit();
        // A fresh helper is created on each tap and stored on the adapter, replacing the previous
        // one.
        holder.adapter.downloader = new UsersDbHelper2(holder.adapter.context);

        SharedPreferences prefs = holder.adapter.prefs;
        String key = this.item.b;
        // If the stored value matches the marker, the entry is rewritten and the icon switches to
        // off. Otherwise the entry is rewritten, the icon switches to on and the database record
        // for f is replaced. Only the switch to watched touches the database.
        String val = prefs.getString(key, StringDecoder.decode(8836674813200070526L));
        
        if (val.equals(StringDecoder.decode(8836674808905103230L))) {
            AppUtils.putStringPref(8836674800315168638L, editor, this.item.b);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putStringPref(8836674791725234046L, editor, this.item.b);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);

            SearchableViewHolder h = this.holder;
            EpisodeItemModel i = this.item;
            h.adapter.downloader.deleteByDesignation(i.f);

            h.adapter.downloader.insertUser(i.d, i.c, i.f, IntentFactory.appendDecoded(new StringBuilder(), i.e, 8836674783135299454L));
        }
    }
}
