/*
 * Shows EpisodeHeaderItem rows from item_eposied with a fixed title text, a poster, and an eye
 * icon that reflects a watched flag stored per link in SharedPreferences. Each bind reads two
 * preference files, storing the result in showWatched and prefs. EpisodeQualityClickListener and
 * EpisodeWatchToggleListener read both fields later, so they rely on at least one bind having run.
 * Card taps go through one EpisodeQualityClickListener per holder, each bind attaches a fresh
 * EpisodeWatchToggleListener, and lastClickTime is the tap guard shared by all rows.
 */
package app.anime.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.anime.info.AppUtils;
import app.model.EpisodeHeaderItem;
import app.net.UsersDbHelper2;
import app.scrape.MiscUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_FS.Activity.Episeod_Activity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for episode lists.
 * 
 * <ul>
 *   <li>ViewHolder pattern with cached view references</li>
 *   <li>Image loading with Glide</li>
 *   <li>Click handling with debouncing</li>
 * </ul>
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
    public final Context context;
    public final List<EpisodeHeaderItem> items;
    public final RequestOptions requestOptions;
    public long lastClickTime = 0;
    /**
     * Boxed flag refreshed on every bind from a preference, which defaults to true when unset. The
     * quality listener records watched state only when it is true.
     */
    public Boolean showWatched;
    /**
     * Each listener replaces this with a new UsersDbHelper2 before using it; the adapter itself
     * never creates one.
     */
    public UsersDbHelper2 historyStore;
    /**
     * Set as a side effect of each bind; listeners read and edit watch flags through it.
     */
    public SharedPreferences prefs;

    public EpisodeAdapter(Episeod_Activity episeod_activity, ArrayList<EpisodeHeaderItem> itemList) {
        this.context = episeod_activity;
        this.items = itemList;
        // Built once from the default config plus the loading_shape placeholder and centre crop,
        // and reused for every poster.
        this.requestOptions = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        EpisodeViewHolder holder = new EpisodeViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_eposied, recyclerView, false));
        // The listener is attached when the holder is created, not at bind time, so it finds its
        // row through holder.getAdapterPosition() when tapped instead of using a captured index.
        holder.cardView.setOnClickListener(new EpisodeQualityClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        final EpisodeHeaderItem item = items.get(position);
        // Every row gets the same title string; this adapter shows no title per item.
        holder.titleView.setText(StringDecoder.decode(8836959767100290942L));

        // Set visibility icon based on watch status
        showWatched = AppUtils.getBooleanPref(8836959711265716094L, 
                context.getSharedPreferences(StringDecoder.decode(8836959737035519870L), Context.MODE_PRIVATE), true);
        
        // A row counts as watched only when the value stored under its link equals one specific
        // marker string. A link with no entry yields the default passed to getString instead.
        boolean isWatched = (prefs = context.getSharedPreferences(StringDecoder.decode(8836959664021075838L), Context.MODE_PRIVATE))
                .getString(item.link, StringDecoder.decode(8836959646841206654L))
                .equals(StringDecoder.decode(8836959642546239358L));
        
        holder.visibilityIcon.setImageResource(isWatched 
                ? R.drawable.baseline_visibility_24 
                : R.drawable.baseline_visibility_off_24);

        // Toggle watch status on icon click
        holder.visibilityIcon.setOnClickListener(new EpisodeWatchToggleListener(holder, item));

        // Load poster image
        Glide.with(context)
                .load(items.get(position).image)
                .apply(requestOptions)
                .into(holder.posterView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reference to the outer adapter, so the watch toggle listener can reach prefs, context
         * and historyStore through the holder.
         */
        final EpisodeAdapter adapter;
        public final TextView titleView;
        public final ImageView posterView;
        public final ImageView visibilityIcon;
        public final LinearLayout cardView;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            this.adapter = EpisodeAdapter.this;
            
            // Cache view references
            this.titleView = itemView.findViewById(R.id.title_eps);
            this.cardView = itemView.findViewById(R.id.card_eps);
            this.posterView = itemView.findViewById(R.id.episode_poster);
            this.visibilityIcon = itemView.findViewById(R.id.img_visible);
        }
    }
}
