/*
 * Flips a search result's marked state when its eye icon is tapped. It checks the stored value for
 * the result's link against the marker. If they match it writes another value and shows the
 * crossed-out eye. Otherwise it writes a value, shows the open eye and replaces the result's
 * history entry, using historyLink and historyImage. It reads the preferences object stored on the
 * adapter during bind.
 */
package app.browse;

import app.anime.info.AppUtils;
import app.model.EpisodeItem2;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

public final class SearchToggleListener implements View.OnClickListener {
    public final SearchAdapter.SearchViewHolder holder;
    public final EpisodeItem2 item;
    public final SearchAdapter adapter;

    public SearchToggleListener(SearchAdapter.SearchViewHolder holder, EpisodeItem2 item,
            SearchAdapter adapter) {
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = adapter.preferences.edit();
        adapter.watchHistory = new UsersDbHelper2(adapter.context);
        // Same key, default and marker as onBindViewHolder, so the icon shown after the tap
        // matches the next bind.
        if (adapter.preferences.getString(item.link, StringDecoder.decode(8836744941426079614L)).equals(StringDecoder.decode(8836744937131112318L))) {
            AppUtils.putStringPref(8836744928541177726L, editor, item.link);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putStringPref(8836744919951243134L, editor, item.link);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            // Only the marking branch touches history; unmarking keeps the existing history row.
            adapter.watchHistory.deleteByDesignation(item.historyLink);
            adapter.watchHistory.insertUser(item.historyImage, item.name, item.historyLink, StringDecoder.decode(8836744911361308542L));
        }
    }
}
