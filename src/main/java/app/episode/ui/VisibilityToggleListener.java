/*
 * Toggles the seen marker for one MovieItem in EpisodeAdapter. If the prefs string under item.url
 * equals the fixed decoded value, another value is written and the icon switches off. Otherwise a
 * value is written, the icon switches on, and the item is deleted by url and inserted again
 * through a fresh UsersDbHelper2.
 */
package app.episode.ui;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;
import model.MovieItem;
import util.IntentFactory;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

public final class VisibilityToggleListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final MovieItem item;

    public VisibilityToggleListener(EpisodeAdapter.EpisodeViewHolder holder, MovieItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Depends on the prefs assigned by an earlier bind of the adapter.
        SharedPreferences.Editor editor = holder.adapter.prefs.edit();
        holder.adapter.store = new UsersDbHelper2(holder.adapter.context);

        if (holder.adapter.prefs.getString(item.url, StringDecoder.decode(8837058134736271230L))
                .equals(StringDecoder.decode(8837058130441303934L))) {

            AppUtils.putStringPref(8837058121851369342L,
                    editor, item.url);
            // Switching off updates only the preference and the icon; the stored entry stays.
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putStringPref(8837058113261434750L, editor,
                    item.url);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            // Removes the entry under this url before inserting the item with the string built
            // from its label.
            holder.adapter.store.deleteByDesignation(item.url);
            holder.adapter.store.insertUser(
                    item.image,
                    item.name,
                    item.info,
                    IntentFactory.appendDecoded(new StringBuilder(),
                            item.label,
                            8837058104671500158L));
        }
    }
}
