/*
 * Shows a searchable episode list. allEpisodes holds a copy of the starting items, and episodes is
 * the displayed list that EpisodeFilter rewrites in place before calling notifyDataSetChanged.
 * onCreateViewHolder wires each card to EpisodeCardClickListener. onBindViewHolder sets title, eye
 * icon and poster, reloads watchedVisible and prefs from preferences, and attaches a
 * FilterEpisodeToggleListener for that row's item. Those listeners share this adapter's public
 * fields: prefs, historyStore, lastClickTime and watchedVisible.
 */
package app.episodes3;

import app.anime.info.AppUtils;

import app.net.UsersDbHelper2;

import app.scrape.MiscUtils;

import crypto.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import models.EpisodeItem;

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

import com.dravinor.day.R;
import com.dravinor.day.Server_BM.Activity.Episeod_Activity_BM;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class FilterableEpisodeAdapter extends RecyclerView.Adapter
implements Filterable {
    /**
     * The filter always searches this list, never the displayed one, so clearing the query brings
     * back every starting item.
     */
    public final List<EpisodeItem> allEpisodes;
    public final Context context;
    public final EpisodeFilter filter;
    /**
     * The list object the activity passed in; filtering clears and refills it, so the caller's
     * list changes with each search.
     */
    public final List<EpisodeItem> episodes;
    public UsersDbHelper2 historyStore;
    /**
     * Shared debounce timestamp written only by EpisodeCardClickListener on an accepted tap.
     */
    public long lastClickTime = 0;
    public SharedPreferences prefs;
    public final RequestOptions requestOptions;
    /**
     * Boxed and null until the first bind; the card listener unboxes it.
     */
    public Boolean watchedVisible;

    public FilterableEpisodeAdapter(Episeod_Activity_BM context, ArrayList episodes) {
        // The filter only keeps a reference here and reads the lists later, so creating it before
        // they are assigned is harmless.
        this.filter = new EpisodeFilter(this);
        this.context = context;
        this.episodes = episodes;
        // A separate copy, so filtering that clears episodes leaves the full list intact.
        this.allEpisodes = new ArrayList(episodes);
        this.requestOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public final int getItemCount() {
        return this.episodes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterEpisodeViewHolder episodeHolder = (FilterEpisodeViewHolder) holder;

        List<EpisodeItem> episodes = this.episodes;
        EpisodeItem episode = episodes.get(position);
        // Unlike EpisodeAdapter, each row shows its own item's title.
        String title = episode.title;

        episodeHolder.title.setText(title);

        FilterableEpisodeAdapter adapter = episodeHolder.adapter;
        SharedPreferences sharedPreferences = adapter.context.getSharedPreferences(StringDecoder.decode(8837164606975539070L), Context.MODE_PRIVATE);
        // Re-read on every bind, so a changed preference takes effect as rows rebind.
        adapter.watchedVisible = AppUtils.getBooleanPref(8837164581205735294L, sharedPreferences, true);
        adapter.prefs = adapter.context.getSharedPreferences(StringDecoder.decode(8837164533961095038L), Context.MODE_PRIVATE);

        // The item's link is the key; when it is missing the decoded default is compared instead.
        String savedValue = adapter.prefs.getString(adapter.episodes.get(position).link, StringDecoder.decode(8837164521076193150L));
        String targetValue = StringDecoder.decode(8837164516781225854L);
        int iconRes = savedValue.equals(targetValue) ?
                R.drawable.baseline_visibility_24 :
                R.drawable.baseline_visibility_off_24;

        episodeHolder.visibilityIcon.setImageResource(iconRes);

        // Captured at bind time; after a search, notifyDataSetChanged rebinds the rows and swaps
        // in listeners for the new items.
        EpisodeItem selectedEpisode = adapter.episodes.get(position);
        FilterEpisodeToggleListener toggleListener = new FilterEpisodeToggleListener(episodeHolder, selectedEpisode);
        episodeHolder.visibilityIcon.setOnClickListener(toggleListener);

        String posterUrl = this.episodes.get(position).imageUrl;
        Glide.with(this.context)
                .load(posterUrl)
                .apply(this.requestOptions)
                .into(episodeHolder.poster);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
        FilterEpisodeViewHolder holder = new FilterEpisodeViewHolder(view);

        // One listener per holder, which looks up the current position on each tap.
        EpisodeCardClickListener listener = new EpisodeCardClickListener(this, holder);
        holder.card.setOnClickListener(listener);

        return holder;
    }

    @Override
    public final Filter getFilter() {
        // Returns the same filter instance on every call.
        return this.filter;
    }

    public final class FilterEpisodeViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, reached by the click listeners
        public final FilterableEpisodeAdapter adapter = FilterableEpisodeAdapter.this;
        public final LinearLayout card;
        public final ImageView poster;
        public final TextView title;
        public final ImageView visibilityIcon;

        public FilterEpisodeViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title_eps);
            this.card = (LinearLayout) itemView.findViewById(R.id.card_eps);
            this.poster = (ImageView) itemView.findViewById(R.id.episode_poster);
            this.visibilityIcon = (ImageView) itemView.findViewById(R.id.img_visible);
        }
    }
}
