/*
 * Handles a tap on an episode card by opening Server_Activity_BA with the episode's link, title
 * and episode value as extras. When the adapter's watched setting is on, it then marks the episode
 * watched: it stores a preference for the link, switches the row icon and rewrites the episode's
 * database record through UsersDbHelper2. It reads adapter.watched and adapter.prefs, which
 * onBindViewHolder sets.
 */
package app.ui;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_BA.Activity.Server_Activity_BA;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;


    @Override
    public final void onClick(View view) {
        // A negative position means the row is no longer in the adapter, so nothing is opened or
        // recorded.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        Intent intent = new Intent(view.getContext(), Server_Activity_BA.class);
        intent.putExtra(StringDecoder.decode(8837180554189109118L), adapter.episodes.get(holder.getAdapterPosition()).link);
        intent.putExtra(StringDecoder.decode(8837180511239436158L), adapter.episodes.get(holder.getAdapterPosition()).title);
        intent.putExtra(StringDecoder.decode(8837180494059566974L), adapter.episodes.get(holder.getAdapterPosition()).episode);
           view.getContext().startActivity(intent);
        if (adapter.watched) {
            adapter.downloader = new UsersDbHelper2(adapter.context);

            final SharedPreferences.Editor editor = adapter.prefs.edit();
            // Only a link that does not already hold the compared value is marked, so tapping a
            // watched episode again leaves the preference and the database alone.
            if (!adapter.prefs.getString(adapter.episodes.get(holder.getAdapterPosition()).link, StringDecoder.decode(8837180472584730494L)).equals(StringDecoder.decode(8837180468289763198L))) {
                AppUtils.putStringPref(8837180459699828606L, editor, adapter.episodes.get(holder.getAdapterPosition()).link);
                holder.visibleView.setImageResource(R.drawable.baseline_visibility_24);

                    // The delete runs before the insert for the same designation, so the new
                    // record is added after any removal for that designation.
                    adapter.downloader.deleteByDesignation(adapter.episodes.get(holder.getAdapterPosition()).designation);
                    adapter.downloader.insertUser(adapter.episodes.get(holder.getAdapterPosition()).poster, adapter.episodes.get(holder.getAdapterPosition()).episode, adapter.episodes.get(holder.getAdapterPosition()).designation, StringDecoder.decode(8837180451109894014L));

            }
        }}
    public EpisodeClickListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
