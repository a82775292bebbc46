/*
 * Shows EpisodeItem rows from item_eposied with a title, a poster and an eye icon tied to a
 * watched flag stored per link, and supports search through EpisodeFilter. The constructor keeps
 * the caller's list as items, which is displayed and rewritten in place by the filter, and takes a
 * separate snapshot in allItems that the filter searches. Each bind refreshes showWatched and
 * prefs, which FilterableEpisodeQualityListener and FilterableEpisodeWatchListener read later, and
 * lastClickTime is the tap guard shared by every row.
 */
package app.anime.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.anime.info.AppUtils;
import app.model.EpisodeItem;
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
 * RecyclerView adapter for filterable episode lists.
 * 
 * <ul>
 *   <li>ViewHolder pattern with cached view references</li>
 *   <li>Filtering over a copy of all items</li>
 *   <li>Image loading with Glide</li>
 * </ul>
 * 
 * @see EpisodeFilter for search functionality
 */
public final class FilterableEpisodeAdapter 
        extends RecyclerView.Adapter<FilterableEpisodeAdapter.FilterableEpisodeViewHolder> 
        implements Filterable {
    public final Context context;
    /**
     * The caller's list, shown as is. Filtering clears and refills it, so the caller sees its
     * contents change.
     */
    public final List<EpisodeItem> items;
    /**
     * Copy taken at construction. Entries added to the caller's list later are not in it, so a
     * search can never match them.
     */
    public final ArrayList<EpisodeItem> allItems;
    public final RequestOptions requestOptions;
    /**
     * Created first in the constructor and returned by getFilter every time, so one filter
     * instance serves all searches.
     */
    public final EpisodeFilter filter;
    public long lastClickTime = 0;
    public Boolean showWatched;
    public UsersDbHelper2 historyStore;
    public SharedPreferences prefs;

    public FilterableEpisodeAdapter(Episeod_Activity episode_activity, ArrayList<EpisodeItem> itemList) {
        this.filter = new EpisodeFilter(this);
        this.context = episode_activity;
        this.items = itemList;
        // The copy matters: if allItems were the same list as items, publishResults would
        // overwrite it with the last result, and later searches would only see that result.
        this.allItems = new ArrayList<>(itemList);
        this.requestOptions = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    public FilterableEpisodeViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eposied, recyclerView, false);
        FilterableEpisodeViewHolder holder = new FilterableEpisodeViewHolder(view);
        // Attached once per holder. The listener finds its row by the holder's adapter position at
        // tap time, which indexes the current, possibly filtered, list.
        holder.cardView.setOnClickListener(new FilterableEpisodeQualityListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(FilterableEpisodeViewHolder holder, int position) {
        final EpisodeItem item = items.get(position);
        // Unlike EpisodeAdapter, each row shows the item's own title.
        holder.titleView.setText(item.title);

        // Set visibility icon based on watch status
        showWatched = AppUtils.getBooleanPref(8836959406323038078L, 
                context.getSharedPreferences(StringDecoder.decode(8836959432092841854L), Context.MODE_PRIVATE), true);
        
        // Watched means the value stored under the item's link equals the marker string; a link
        // with no entry yields the default passed to getString.
        boolean isWatched = (prefs = context.getSharedPreferences(StringDecoder.decode(8836959359078397822L), Context.MODE_PRIVATE))
                .getString(item.link, StringDecoder.decode(8836959346193495934L))
                .equals(StringDecoder.decode(8836959341898528638L));
        
        holder.visibilityIcon.setImageResource(isWatched 
                ? R.drawable.baseline_visibility_24 
                : R.drawable.baseline_visibility_off_24);

        // Toggle watch status on icon click
        holder.visibilityIcon.setOnClickListener(new FilterableEpisodeWatchListener(holder, item));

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

    /**
     * ViewHolder for episode items.
     * 
     * <p>Caches view references for fast access during binding.
     */
    public final class FilterableEpisodeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reference to the outer adapter, used by FilterableEpisodeWatchListener to reach prefs,
         * context and historyStore.
         */
        final FilterableEpisodeAdapter adapter;
        public final TextView titleView;
        public final ImageView posterView;
        public final ImageView visibilityIcon;
        public final LinearLayout cardView;

        public FilterableEpisodeViewHolder(View itemView) {
            super(itemView);
            this.adapter = FilterableEpisodeAdapter.this;
            
            // Cache view references
            this.titleView = itemView.findViewById(R.id.title_eps);
            this.cardView = itemView.findViewById(R.id.card_eps);
            this.posterView = itemView.findViewById(R.id.episode_poster);
            this.visibilityIcon = itemView.findViewById(R.id.img_visible);
        }
    }

    @Override
    public Filter getFilter() {
        // Returns the single instance made in the constructor. Android's Filter runs
        // performFiltering on a worker thread and publishResults on the main thread.
        return filter;
    }
}
