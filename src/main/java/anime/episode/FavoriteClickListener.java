/*
 * Toggles an episode's stored state when its visibility icon is tapped. One branch writes a
 * preference value and shows the crossed-out icon. The other writes a different value, shows the
 * visible icon and replaces the episode's database row. The listener relies on
 * adapter.preferences, which onBindViewHolder sets before it attaches this listener.
 */
package anime.episode;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;
import imageloading.StringUtils;
import util.IntentFactory;
import episodemodel.EpisodeItem;

public final class FavoriteClickListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeItem episode;

    public FavoriteClickListener(EpisodeAdapter.EpisodeViewHolder holder, EpisodeItem episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = holder.adapter.preferences.edit();
        // A fresh helper on every tap, stored on the adapter; EpisodeClickListener also replaces
        // this field.
        holder.adapter.sourceHelper = new UsersDbHelper2(holder.adapter.context);

        // A missing key falls back to the decoded default before the comparison, so the first tap
        // on an episode with nothing stored takes whichever branch that default selects.
        if (holder.adapter.preferences.getString(episode.key, StringDecoder.decode(8836560970796922750L))
                .equals(StringDecoder.decode(8836560966501955454L))) {
            AppUtils.putStringPref(8836560957912020862L, editor, episode.key);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putStringPref(8836560949322086270L, editor, episode.key);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            // Removes by url and then inserts with the composed notes string, the same sequence
            // EpisodeClickListener uses when marking.
            holder.adapter.sourceHelper.deleteByDesignation(episode.url);
            StringBuilder builder = new StringBuilder();
            StringUtils.appendPart(builder, episode.quality, 8836560940732151678L);
            StringUtils.appendPart(builder, episode.tags, 8836560932142217086L);
            holder.adapter.sourceHelper.insertUser(
                    episode.designation,
                    episode.subtitle,
                    episode.url,
                    IntentFactory.appendAndBuild(builder, episode.notes, 8836560923552282494L)
            );
        }
    }
}
