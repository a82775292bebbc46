/*
 * Shows SearchableEpisodeItem rows with a title, poster and visibility icon, and narrows them with
 * a text filter. It keeps two lists: episodes, the caller's list that the RecyclerView displays
 * and the filter rewrites in place, and allEpisodes, a copy taken once in the constructor that
 * every search starts from. Binding also stores the shared flag and prefs handle that
 * FilteredEpisodeClickListener and SearchEpisodeVisibilityClickListener read, and those listeners
 * index into the filtered list.
 */
package anime.list2;

import app.anime.info.AppUtils;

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
import com.dravinor.day.Server_CM.Activity.Episeod_Activity_TN;

import com.bumptech.glide.Glide;

import crypto.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import app.scrape.MiscUtils;

import app.net.UsersDbHelper2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import models.SearchableEpisodeItem;

public final class SearchableEpisodeAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Snapshot taken at construction: items added to the caller's list later are never searchable,
     * and clearing the search restores exactly this snapshot.
     */
    public final ArrayList allEpisodes;
    public final Context context;
    public final EpisodeFilter filter = new EpisodeFilter(this);
    /**
     * The same ArrayList object the activity passed in, so publishResults changes the activity's
     * list too.
     */
    public final List<SearchableEpisodeItem> episodes;
    public Boolean isEnabled;
    /**
     * Debounce time for card taps, shared across all rows.
     */
    public long lastClickTime = 0;
    public SharedPreferences prefs;
    public final RequestOptions requestOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    public UsersDbHelper2 store;

    public SearchableEpisodeAdapter(Episeod_Activity_TN context2, ArrayList<SearchableEpisodeItem> episodes2) {
        this.context = context2;
        this.episodes = episodes2;
        // The copy matters: if this pointed at episodes, the first publishResults would overwrite
        // the source that later searches read from.
        this.allEpisodes = new ArrayList(episodes2);
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        SearchEpisodeViewHolder holder = new SearchEpisodeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false));
        holder.cardView.setOnClickListener(new FilteredEpisodeClickListener(this, holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchEpisodeViewHolder holder = (SearchEpisodeViewHolder) viewHolder;
        List<SearchableEpisodeItem> list = this.episodes;
        SearchableEpisodeItem item = list.get(position);
        holder.titleView.setText(item.title);
        // Every bind overwrites the adapter-wide flag and prefs handle, so the click listeners see
        // the values from the most recent bind.
        holder.outer.isEnabled = Boolean.valueOf(AppUtils.getBooleanPref(8837156674170943358L, holder.outer.context.getSharedPreferences(StringDecoder.decode(8837156699940747134L), Context.MODE_PRIVATE), true));
        holder.outer.prefs = holder.outer.context.getSharedPreferences(StringDecoder.decode(8837156626926303102L), Context.MODE_PRIVATE);
        // The open-eye icon shows only when the entry for item.key equals the decoded marker; a
        // missing entry is compared as the decoded default.
        holder.visibilityIcon.setImageResource(holder.outer.prefs.getString(item.key, StringDecoder.decode(8837156614041401214L)).equals(StringDecoder.decode(8837156609746433918L)) ? R.drawable.baseline_visibility_24 : R.drawable.baseline_visibility_off_24);
        holder.visibilityIcon.setOnClickListener(new SearchEpisodeVisibilityClickListener(holder, item));
        Glide.with(this.context).load(list.get(position).imageUrl).apply(this.requestOptions).into(holder.posterView);
    }

    @Override
    public final int getItemCount() {
        return this.episodes.size();
    }

    public final class EpisodeFilter extends Filter {
        public final SearchableEpisodeAdapter outer;

        public EpisodeFilter(SearchableEpisodeAdapter searchableEpisodeAdapter) {
            this.outer = searchableEpisodeAdapter;
        }

        @Override
        public final Filter.FilterResults performFiltering(CharSequence constraint) {
            ArrayList filteredList = new ArrayList();
            // An empty query shows everything: with three items in the snapshot, all three are
            // republished. A null constraint would throw at toString.
            if (constraint.toString().isEmpty()) {
                filteredList.addAll(this.outer.allEpisodes);
            } else {
                ArrayList source = this.outer.allEpisodes;
                for (SearchableEpisodeItem episodeItem : (ArrayList<SearchableEpisodeItem>) source) {
                    // An item is kept when u0_2.k returns true for the raw constraint and the
                    // lowercased title; the constraint itself is not lowercased here.
                    if (u0_2.k(constraint, episodeItem.title.toLowerCase())) {
                        filteredList.add(episodeItem);
                    }
                }
            }
            Filter.FilterResults results = new Filter.FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // Android runs publishResults on the main thread, so the list swap and
            // notifyDataSetChanged happen there, while performFiltering runs on a worker thread
            // and only reads allEpisodes.
            this.outer.episodes.clear();
            // Clearing and refilling keeps the same list object, which getItemCount and the click
            // listeners read.
            this.outer.episodes.addAll((Collection) results.values);
            this.outer.notifyDataSetChanged();
        }
    }

    public final class SearchEpisodeViewHolder extends RecyclerView.ViewHolder {
        public final SearchableEpisodeAdapter outer = SearchableEpisodeAdapter.this;
        public final LinearLayout cardView;
        public final TextView titleView;
        public final ImageView posterView;
        public final ImageView visibilityIcon;

        public SearchEpisodeViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.title_eps);
            this.cardView = (LinearLayout) view.findViewById(R.id.card_eps);
            this.posterView = (ImageView) view.findViewById(R.id.episode_poster);
            this.visibilityIcon = (ImageView) view.findViewById(R.id.img_visible);
        }
    }
}
