/*
 * Toggles an episode's watched mark when the eye icon is tapped. It compares the string stored
 * under the episode link with a decoded value, writes a different preference in each case and
 * swaps the icon. Marking as watched also rewrites the database record for the item's designation;
 * unmarking leaves the database as it is.
 */
package app.ui;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;
import model.EpisodeItem;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

public final class EpisodeWatchedListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder holder ;
    public final EpisodeItem item;

    public EpisodeWatchedListener(EpisodeAdapter.EpisodeViewHolder holder, EpisodeItem item ){
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        final SharedPreferences.Editor editor = this.holder.adapter.prefs.edit();
        // A new helper is created on every tap and stored on the adapter, replacing any earlier
        // one.
        this.holder.adapter.downloader = new UsersDbHelper2(this.holder.adapter.context);

        if (this.holder.adapter.prefs.getString(item.link, StringDecoder.decode(8837180403865253758L)).equals(StringDecoder.decode(8837180399570286462L))) {
            AppUtils.putStringPref(8837180390980351870L, editor, item.link);
            this.holder.visibleView.setImageResource(R.drawable.baseline_visibility_off_24);

        } else {
            AppUtils.putStringPref(8837180382390417278L, editor, item.link);

            this.holder.visibleView.setImageResource(R.drawable.baseline_visibility_24);


                // Delete and then insert for the same designation, so the new record is written
                // after any removal for it.
                this.holder.adapter.downloader.deleteByDesignation(item.designation);
                this.holder.adapter.downloader.insertUser(item.poster, item.episode, item.designation, StringDecoder.decode(8837180373800482686L));

        }
    }
}
