/*
 * Shows a searchable episode list: each row has the episode title, a Glide-loaded poster and an
 * eye icon whose state comes from SharedPreferences keyed by the episode URL. The displayed list
 * is the caller's own list, which EpisodeFilter rebuilds in place from a snapshot taken at
 * construction before redrawing every row. Card taps go to FilteredEpisodeClickListener and icon
 * taps go to FilterableWatchToggleListener. Both listeners read the prefs and watchedEnabled
 * fields that each bind refreshes, and one lastClickTime is shared by all rows' card listeners.
 */
package app.episodes;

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

import androidx.fragment.app.u0;
import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;

import com.dravinor.day.R;
import com.dravinor.day.Server_SR.Activity.Episeod_Activity_SR;

import com.bumptech.glide.Glide;

import app.net.UsersDbHelper2;

import crypto.StringDecoder;

import model.FilterableEpisodeData;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FilterableEpisodeAdapter
        extends RecyclerView.Adapter
        implements Filterable {
    /**
     * The list the caller passed, not a copy; publishResults clears and refills it, so the
     * caller's list changes with each filter run.
     */
    public final List<FilterableEpisodeData> episodes;
    /**
     * Snapshot taken at construction and not updated in this class; filtering searches only these
     * items, so entries added to the caller's list later are never matched and are removed by the
     * next filter run.
     */
    public final ArrayList<FilterableEpisodeData> allEpisodes;
    public SharedPreferences prefs;
    public final Context context;
    public UsersDbHelper2 store;
    public Boolean watchedEnabled;
    public final RequestOptions requestOptions;
    /**
     * One filter per adapter, returned by every getFilter call.
     */
    public final EpisodeFilter filter = new EpisodeFilter(this);
    public long lastClickTime = 0;

    @Override
    public final Filter getFilter() {
        return filter;
    }

    @Override
    public final int getItemCount() {
        return episodes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.item_eposied, parent, false);
        FilterableEpisodeViewHolder holder = new FilterableEpisodeViewHolder(view);
        // Attached once per holder; the listener looks up the episode by the holder's position at
        // tap time, which indexes the currently filtered list.
        holder.card.setOnClickListener(
                new FilteredEpisodeClickListener(this, holder)
        );

        return holder;
    }

    public FilterableEpisodeAdapter(Episeod_Activity_SR activity, ArrayList<FilterableEpisodeData> list) {
        context = activity;
        episodes = list;

        // A separate copy keeps the full set even after publishResults empties episodes.
        allEpisodes = new ArrayList(list);

        requestOptions =
                MiscUtils
                        .newDefaultConfig()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder raw, int position) {

        FilterableEpisodeViewHolder holder = (FilterableEpisodeViewHolder) raw;

        List<FilterableEpisodeData> list = episodes;
        FilterableEpisodeData episode = list.get(position);

        holder.title.setText(episode.title);

        // Reassigned for the whole adapter on every bind, defaulting to true when the preference
        // is missing; the listeners unbox it, so some row must have been bound first.
        holder.adapter.watchedEnabled = AppUtils.getBooleanPref(
                8836485688610158462L,
                holder.adapter.context.getSharedPreferences(
                        StringDecoder.decode(8836485714379962238L),
                        Context.MODE_PRIVATE
                ),
                true
        );

        holder.adapter.prefs = holder.adapter.context.getSharedPreferences(
                StringDecoder.decode(8836485641365518206L),
                Context.MODE_PRIVATE
        );

        // pick the icon from the stored watched state
        String check = holder.adapter.prefs.getString(
                episode.url,
                StringDecoder.decode(8836485628480616318L)
        );

        // A missing URL yields the decoded default; only a value equal to the compared constant
        // shows the open eye.
        int visibleIconRes = check.equals(
                StringDecoder.decode(8836485624185649022L)
        )
                ? R.drawable.baseline_visibility_24
                : R.drawable.baseline_visibility_off_24;

        holder.visibilityIcon.setImageResource(visibleIconRes);

        // Captures this row's episode object, so the toggle acts on the episode shown even after
        // filtering changes the row positions.
        holder.visibilityIcon.setOnClickListener(
                new FilterableWatchToggleListener(holder, episode)
        );

        // Loads with the shared options; an earlier Glide request on a recycled view is replaced.
        Glide.with(context)
                .load(episodes.get(position).imageUrl)
                .apply(requestOptions)
                .into(holder.poster);
    }

    /**
     * Inner class so that adapter refers to the enclosing adapter, through which the listeners
     * reach prefs, context and store.
     */
    public final class FilterableEpisodeViewHolder
            extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView poster;
        public final ImageView visibilityIcon;
        public final LinearLayout card;
        public final FilterableEpisodeAdapter adapter;

        public FilterableEpisodeViewHolder(View view) {
            super(view);
            adapter = FilterableEpisodeAdapter.this;
            title = view.findViewById(R.id.title_eps);
            card = view.findViewById(R.id.card_eps);
            poster = view.findViewById(R.id.episode_poster);
            visibilityIcon = view.findViewById(R.id.img_visible);
        }
    }

    public final class EpisodeFilter
            extends Filter {
        public EpisodeFilter(FilterableEpisodeAdapter outer) {
            adapter = outer;
        }

        /**
         * Runs on a worker thread under the Filter contract. An empty query copies every snapshot
         * item. Otherwise each title is lowercased and passed, together with the query as given,
         * to u0.k, and the item is kept when that call returns true. A null query throws on
         * toString.
         */
        @Override
        public final Filter.FilterResults performFiltering(CharSequence query) {
            ArrayList temp = new ArrayList();
            if (query.toString().isEmpty()) {
                temp.addAll(adapter.allEpisodes);
            } else {
                Iterator iterator = adapter.allEpisodes.iterator();

                while (iterator.hasNext()) {
                    FilterableEpisodeData episode = (FilterableEpisodeData) iterator.next();
                    if (u0.k(query, episode.title.toLowerCase())) {
                        temp.add(episode);
                    }
                }
            }

            // count keeps its default because publishResults reads only values.
            Filter.FilterResults results = new Filter.FilterResults();
            results.values = temp;
            return results;
        }

        /**
         * Runs on the main thread. The contents are replaced in place and then
         * notifyDataSetChanged is called, so getItemCount and the rows stay consistent. Example: a
         * five-item snapshot with two matches leaves episodes holding those two, and getItemCount
         * returns 2.
         */
        @Override
        public final void publishResults(CharSequence query, Filter.FilterResults results) {
            adapter.episodes.clear();
            adapter.episodes.addAll((Collection) results.values);
            adapter.notifyDataSetChanged();
        }

        /**
         * Set by the constructor; the outer adapter whose lists this filter reads and rewrites.
         */
        public final FilterableEpisodeAdapter adapter;
    }
}
