/*
 * Toggles an episode's visibility mark from the eye icon. If the prefs entry for the item's key
 * equals the decoded marker, it writes one value and shows the crossed icon. Otherwise it writes
 * another value, shows the open icon and replaces the item's record in UsersDbHelper2. It uses the
 * item captured at bind time and the prefs handle the adapter stored in that same bind.
 */
package anime.list2;

import android.content.SharedPreferences;
import android.view.View;

import app.anime.info.AppUtils;

import com.dravinor.day.R;

import crypto.StringDecoder;

import app.net.UsersDbHelper2;

import util.IntentFactory;

import models.EpisodeItem;

public final class EpisodeVisibilityClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeItem item;

    public EpisodeVisibilityClickListener(EpisodeAdapter.EpisodeViewHolder viewHolder, EpisodeItem episodeItem) {
        this.holder = viewHolder;
        this.item = episodeItem;
    }

    @Override
    public final void onClick(View v) {
        EpisodeAdapter.EpisodeViewHolder viewHolder = this.holder;
        SharedPreferences.Editor edit = viewHolder.outer.prefs.edit();
        viewHolder.outer.store = new UsersDbHelper2(viewHolder.outer.context);
        EpisodeItem episodeItem = this.item;
        if (viewHolder.outer.prefs.getString(episodeItem.key, StringDecoder.decode(8837157086487803774L)).equals(StringDecoder.decode(8837157082192836478L))) {
            AppUtils.putStringPref(8837157073602901886L, edit, episodeItem.key);
            viewHolder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
            // Hiding changes only prefs and the icon; the stored database record is left as it is.
            return;
        }
        AppUtils.putStringPref(8837157065012967294L, edit, episodeItem.key);
        viewHolder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
        viewHolder.outer.store.deleteByDesignation(episodeItem.key);
        viewHolder.outer.store.insertUser(episodeItem.imageUrl, episodeItem.link, episodeItem.episode, IntentFactory.appendValue(new StringBuilder(), episodeItem.label, 8837157056423032702L));
    }
}
