/*
 * Shows the same episode list as EpisodeAdapter and adds search. episodes is the list on screen,
 * and allEpisodes is a copy taken at construction that EpisodeFilter searches. A query runs
 * through performFiltering on the Filter's worker thread; publishResults then refills episodes and
 * redraws every row. Watched marks are stored in SharedPreferences under each entry's prefKey.
 * Binding refreshes prefs and watchedTrackingEnabled, which FilteredEpisodeClickListener and
 * FilteredWatchedToggleListener then use.
 */
package app.anime.adapter3;

import app.anime.info.AppUtils;

import app.net.UsersDbHelper2;

import app.scrape.MiscUtils;

import crypto.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.Episeod_Activity_PM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FilterableEpisodeAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    /**
     * The list on screen. It is the caller's own list object, so filtering clears and refills that
     * same list.
     */
    public final List<episode.SearchableEpisode> episodes;
    /**
     * Snapshot taken at construction. Later changes to the caller's list are not searched, and
     * filtering only reads from it.
     */
    public final ArrayList<episode.SearchableEpisode> allEpisodes;
    public final RequestOptions imageOptions;
    public UsersDbHelper2 downloadManager;
    public SharedPreferences prefs;
    public Boolean watchedTrackingEnabled;
    public final EpisodeFilter filter;
    public long lastClickTime = 0;

    public FilterableEpisodeAdapter(Episeod_Activity_PM context, ArrayList<episode.SearchableEpisode> episodes) {
        // Created once and returned by every getFilter call, so successive queries share one
        // instance.
        this.filter = new EpisodeFilter(this);
        this.context = context;
        this.episodes = episodes;
        // The copy must be made before any filtering, because publishResults empties episodes.
        // Without it the full list could not be restored when the query is cleared.
        this.allEpisodes = new ArrayList<>(episodes);
        this.imageOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
        FilterableViewHolder viewHolder = new FilterableViewHolder(view);
        FilteredEpisodeClickListener listener = new FilteredEpisodeClickListener(this, viewHolder);
        viewHolder.cardView.setOnClickListener(listener);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterableViewHolder viewHolder = (FilterableViewHolder) holder;
        List<episode.SearchableEpisode> episodes = this.episodes;
        episode.SearchableEpisode episodeEntry = episodes.get(position);

        String title = episodeEntry.title;
        viewHolder.titleView.setText(title);

        // Re-read on every bind with true as the default, so the listeners see the current
        // setting.
        this.watchedTrackingEnabled = AppUtils.getBooleanPref(8836588200889579390L, this.context.getSharedPreferences(StringDecoder.decode(8836588226659383166L), Context.MODE_PRIVATE), true);

        this.prefs = this.context.getSharedPreferences(StringDecoder.decode(8836588153644939134L), Context.MODE_PRIVATE);
        
        // The open eye is chosen only when the value stored under prefKey equals the decoded
        // marker. A missing key is first replaced by the decoded default.
        int iconRes = this.prefs.getString(episodeEntry.prefKey, StringDecoder.decode(8836588140760037246L))
                      .equals(StringDecoder.decode(8836588136465069950L)) ?
                      R.drawable.baseline_visibility_24 :
                      R.drawable.baseline_visibility_off_24;
        viewHolder.visibilityButton.setImageResource(iconRes);

        // Rebuilt on every bind because it keeps the bound entry itself.
        FilteredWatchedToggleListener listener = new FilteredWatchedToggleListener(this, viewHolder, episodeEntry);
        viewHolder.visibilityButton.setOnClickListener(listener);
        
        String imageUrl = episodeEntry.imageUrl;
        com.bumptech.glide.Glide.with(this.context).load(imageUrl)
            .apply(this.imageOptions)
            .into(viewHolder.posterView);
    }

    @Override
    public final int getItemCount() {
        return this.episodes.size();
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    public static final class EpisodeFilter extends Filter {
        public final FilterableEpisodeAdapter adapter;

        public EpisodeFilter(FilterableEpisodeAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Runs on the Filter's worker thread, so it only builds a new list and leaves the
         * adapter's list alone until publishResults. Each title is lowercased before the check, so
         * a title such as Naruto is passed as naruto. Entries for which u0_2.k holds are kept in
         * their original order.
         */
        @Override
        public final Filter.FilterResults performFiltering(CharSequence query) {
            ArrayList<episode.SearchableEpisode> filteredList = new ArrayList<>();
            // An empty query shows every episode again
            if (query.toString().isEmpty()) {
                filteredList.addAll(this.adapter.allEpisodes);
            } else {
                for (episode.SearchableEpisode entry : this.adapter.allEpisodes) {
                    String lowerCaseTitle = entry.title.toLowerCase();
                    if (u0_2.k(query, lowerCaseTitle)) {
                        filteredList.add(entry);
                    }
                }
            }
            Filter.FilterResults results = new Filter.FilterResults();
            results.values = filteredList;
            return results;
        }

        /**
         * Runs on the main thread. Clearing and refilling episodes followed by
         * notifyDataSetChanged redraws every row, because any position may have shifted.
         */
        @Override
        public final void publishResults(CharSequence query, Filter.FilterResults results) {
            FilterableEpisodeAdapter adapterInstance = this.adapter;
            adapterInstance.episodes.clear();
            adapterInstance.episodes.addAll((Collection) results.values);
            adapterInstance.notifyDataSetChanged();
        }
    }

    /**
     * Same row views as EpisodeAdapter's holder, inflated from the same item_eposied layout.
     */
    public final class FilterableViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView posterView;
        public final LinearLayout cardView;
        public final ImageView visibilityButton;

        public FilterableViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.title_eps);
            this.cardView = itemView.findViewById(R.id.card_eps);
            this.posterView = itemView.findViewById(R.id.episode_poster);
            this.visibilityButton = itemView.findViewById(R.id.img_visible);
        }
    }
}
