/*
 * Flips the watched mark of one EpisodeAdapter entry when its eye icon is tapped, using the entry
 * captured at bind time. The preference keyed by the designation decides the path. A marked entry
 * becomes unmarked, shows the crossed-out eye and makes no database call. An unmarked entry
 * becomes marked, shows the open eye and has its database row replaced with the image url, url,
 * title and the host with a decoded suffix.
 */
package app.anime.adapter3;

import app.anime.info.AppUtils;

import crypto.StringDecoder;

import util.IntentFactory;

import android.content.SharedPreferences;
import android.view.View;

import app.net.UsersDbHelper2;

import com.dravinor.day.R;

public final class WatchedToggleListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final episode.EpisodeEntry item;

    @Override
    public final void onClick(View v) {
        EpisodeAdapter.EpisodeViewHolder viewHolder = this.holder;
        // prefs is already set at this point, because this listener is attached only in
        // onBindViewHolder, after that method assigns prefs.
        SharedPreferences.Editor edit = adapter.prefs.edit();
        adapter.downloadManager = new UsersDbHelper2(adapter.context);
        if (adapter.prefs.getString(item.designation, StringDecoder.decode(8836588651861145470L)).equals(StringDecoder.decode(8836588647566178174L))) {
            AppUtils.putStringPref(8836588638976243582L, edit, item.designation);
            viewHolder.visibilityButton.setImageResource(R.drawable.baseline_visibility_off_24);
            return;
        }
        AppUtils.putStringPref(8836588630386308990L, edit, item.designation);
        viewHolder.visibilityButton.setImageResource(R.drawable.baseline_visibility_24);
        // The delete runs before the insert, so the entry's earlier row is cleared before the new
        // one is added.
        adapter.downloadManager.deleteByDesignation(item.designation);
        adapter.downloadManager.insertUser(item.imageUrl, item.url, item.title, IntentFactory.concatDecoded(new StringBuilder(), item.host, 8836588621796374398L));
    }

    public WatchedToggleListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder viewHolder, episode.EpisodeEntry episodeEntry) {
        this.adapter = adapter;
        this.holder = viewHolder;
        this.item = episodeEntry;
    }
}
