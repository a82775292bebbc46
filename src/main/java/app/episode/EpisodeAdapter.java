/*
 * Binds a list of CardEpisode items into RecyclerView rows inflated from item_eposied. Each row
 * shows a poster loaded through Glide, a title and a visibility icon that reflects a per-episode
 * watched flag. The adapter is the shared state for its listeners: onBindViewHolder refreshes
 * showWatchedMarks and prefs on every bind, and EpisodeCardClickListener and WatchedToggleListener
 * then read those fields and lastClickTime and replace store. Both fields stay null until the
 * first bind, so a bind must run before any listener fires.
 */
package app.episode;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import app.scrape.MiscUtils;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_XS.Activity.Episeod_Activity_XS;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import model.CardEpisode;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<CardEpisode> episodes;
    /**
     * Built once in the constructor and locked, so every Glide request in this adapter reuses the
     * same loading_shape placeholder and nothing can change the options later.
     */
    public final RequestOptions imageOptions;

    /**
     * Boxed flag set on each bind from a stored boolean. EpisodeCardClickListener unboxes it, so
     * it must have been bound at least once before a card is tapped.
     */
    public Boolean showWatchedMarks;
    public UsersDbHelper2 store;
    public SharedPreferences prefs;

    /**
     * Shared by every card listener of this adapter, so the 1000 ms debounce spans all rows rather
     * than each row separately.
     */
    public long lastClickTime = 0;

    public EpisodeAdapter(Episeod_Activity_XS context, ArrayList<CardEpisode> episodes) {
        // The caller's list is kept by reference, not copied, so later changes to it show up here
        // after a notify call.
        this.context = context;
        this.episodes = episodes;
        RequestOptions options = MiscUtils.newDefaultConfig();
        this.imageOptions = options.placeholder(R.drawable.loading_shape).lock();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_eposied, parent, false);
        EpisodeViewHolder holder = new EpisodeViewHolder(view);

        // One listener per holder. It looks up the row at click time through getAdapterPosition,
        // so it stays correct after the holder is rebound to another position.
        EpisodeCardClickListener onClick = new EpisodeCardClickListener(this, holder);

        holder.card.setOnClickListener(onClick);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        EpisodeViewHolder holder = (EpisodeViewHolder) viewholder;
        CardEpisode item = episodes.get(position);

        holder.title.setText(StringDecoder.decode(8836219705580484478L));
        // Re-read on each bind from a SharedPreferences file whose name is decoded at run time,
        // with true passed as the fallback value.
        holder.adapter.showWatchedMarks = Boolean.valueOf(AppUtils.getDecodedBoolean(8836219649745909630L, holder.adapter.context.getSharedPreferences(StringDecoder.decode(8836219675515713406L), Context.MODE_PRIVATE), true));
        holder.adapter.prefs = holder.adapter.context.getSharedPreferences(StringDecoder.decode(8836219602501269374L), Context.MODE_PRIVATE);

        // An episode counts as watched only when its stored value under item.key equals the
        // decoded marker. Any other value, including the decoded fallback returned for a missing
        // key, shows the visibility_off icon.
        int visibilityIconResId = !holder.adapter.prefs.getString(item.key, StringDecoder.decode(8836219585321400190L)).equals(StringDecoder.decode(8836219581026432894L)) ? R.drawable.baseline_visibility_off_24 : R.drawable.baseline_visibility_24;
        holder.visibilityIcon.setImageResource(visibilityIconResId);
        // A new toggle listener is made on each bind because it captures this row's item rather
        // than looking the item up by position.
        holder.visibilityIcon.setOnClickListener(new WatchedToggleListener(holder, item));

        Glide.with(context)
                .load(episodes.get(position).imageUrl)
                .apply(imageOptions)
                .into(holder.poster);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binds don't repeat the
     * findViewById calls.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final TextView title;
        public final LinearLayout card;
        public final ImageView poster;
        public final ImageView visibilityIcon;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title_eps);
            card = (LinearLayout) itemView.findViewById(R.id.card_eps);
            poster = (ImageView) itemView.findViewById(R.id.episode_poster);
            visibilityIcon = (ImageView) itemView.findViewById(R.id.img_visible);
        }
    }
}
