/*
 * Shows episode rows in a RecyclerView and lets EpisodeFilter narrow them by name. Each row takes
 * its title and poster from an EpisodeItem, and its eye icon shows whether the "go" preferences
 * hold "1" under the item's detailUrl. Binding reads those preferences and the "night_mode" flag
 * into adapter fields that EpisodeOpenListener and WatchToggleListener then use, so those fields
 * stay null until the first bind.
 */
package app.anime.episodes;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.Episeod_Activity_HD;
import com.bumptech.glide.Glide;

import app.net.UsersDbHelper2;
import com.bumptech.glide.request.RequestOptions;
import app.scrape.MiscUtils;
import model.EpisodeItem;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter
    implements Filterable {

    /**
     * The caller's own list, not a copy; the filter clears and refills it in place, so the caller
     * sees the filtered contents too.
     */
    public final List<EpisodeItem> episodes;
    /**
     * Copied once at construction, and every search starts from this copy, so items added to the
     * caller's list later are never searched.
     */
    public final ArrayList originalEpisodes;
    public final EpisodeFilter filter = new EpisodeFilter(this);
    public final Context context;
    public final RequestOptions imageOptions;
    /**
     * Filled lazily: prefs and nightMode on every bind, history by a click listener; each is null
     * until then.
     */
    public UsersDbHelper2 history;
    public Boolean nightMode;
    public SharedPreferences prefs;

    public EpisodeAdapter(Episeod_Activity_HD context1, ArrayList episodes1) {
        context = context1;
        episodes = episodes1;
        originalEpisodes = new ArrayList(episodes1);
        // The placeholder shows while Glide loads, and centerCrop fills the poster view.
        RequestOptions requestOptions = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape).centerCrop();
        imageOptions = requestOptions;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
        List<EpisodeItem> episodeItems = episodes;
        EpisodeItem item = episodeItems.get(position);
        String name = item.name;
        episodeViewHolder.titleView.setText(name);
        EpisodeAdapter adapter = episodeViewHolder.adapter;
        // Read again on every bind, so a changed preference shows once rows are rebound; nightMode
        // is true when the key is unset.
        SharedPreferences prefs = adapter.context.getSharedPreferences("night", Context.MODE_PRIVATE);
        adapter.nightMode = prefs.getBoolean("night_mode", true);
        adapter.prefs = adapter.context.getSharedPreferences("go", Context.MODE_PRIVATE);
        // Only the exact string "1" counts as watched; a missing key (default "") and the "0" that
        // WatchToggleListener writes both show the crossed-out icon.
        int icon = adapter.prefs.getString(item.detailUrl, "").equals("1")
                ? R.drawable.baseline_visibility_24
                : R.drawable.baseline_visibility_off_24;
        ImageView visibilityIcon = episodeViewHolder.visibilityIcon;
        visibilityIcon.setImageResource(icon);
        // A new listener is set on each bind and holds this item, so a recycled holder toggles the
        // item it currently shows.
        visibilityIcon.setOnClickListener(new WatchToggleListener(episodeViewHolder, item));
        Glide.with(context).load(episodeItems.get(position).image)
                .apply(imageOptions)
                .into(episodeViewHolder.posterView);
    }

    @Override
    public final int getItemCount() {
        return episodes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int layout = R.layout.item_eposied;
        boolean attach = false;
        // attach is false because RecyclerView adds the row itself; parent is still passed so the
        // row's layout params resolve.
        EpisodeViewHolder originalEpisodes = new EpisodeViewHolder(inflater.inflate(layout, parent, attach));
        // Set once per holder, because the listener looks up the position at click time and so
        // stays correct after recycling.
        originalEpisodes.cardView.setOnClickListener(new EpisodeOpenListener(EpisodeAdapter.this, originalEpisodes));
        return originalEpisodes;
    }

    @Override
    public final Filter getFilter() {
        return filter;
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final LinearLayout cardView;
        public final ImageView posterView;
        public final ImageView visibilityIcon;
        // Owning adapter, reachable from the click listeners
        public final EpisodeAdapter adapter;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            adapter = EpisodeAdapter.this;
            titleView = (TextView) itemView.findViewById(R.id.title_eps);
            cardView = (LinearLayout) itemView.findViewById(R.id.card_eps);
            posterView = (ImageView) itemView.findViewById(R.id.episode_poster);
            visibilityIcon = (ImageView) itemView.findViewById(R.id.img_visible);
        }
    }
}
