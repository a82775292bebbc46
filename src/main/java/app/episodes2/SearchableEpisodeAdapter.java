/*
 * Shows the same rows as EpisodeAdapter but over EpisodeItemModel, and supports search through
 * Filterable. items is the list on screen and SearchFilter rewrites it in place, while allItems is
 * a copy taken at construction that every filter pass starts from. Binding leaves the watched flag
 * and preference handle on the adapter for SearchableServerClickListener and
 * SearchableWatchToggleListener. The title comes from field a, the preference key from b and the
 * poster URL from d.
 */
package app.episodes2;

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

import androidx.recyclerview.widget.RecyclerView;

import app.net.UsersDbHelper2;

import app.scrape.MiscUtils;

import com.dravinor.day.R;
import com.dravinor.day.Server_MA.Activity.Episeod_Activity_MA;

import com.bumptech.glide.Glide;

import crypto.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import episodemodel.EpisodeItemModel;

import java.util.ArrayList;
import java.util.List;

public final class SearchableEpisodeAdapter extends RecyclerView.Adapter implements Filterable {
    
    /**
     * items keeps the caller's list, so filtering clears and refills that same list. allItems is a
     * separate copy, so entries added to the caller's list after construction disappear on the
     * next filter pass. One filter is created here and reused.
     */
    public SearchableEpisodeAdapter(Episeod_Activity_MA activity, ArrayList itemList) {
        this.context = activity;
        this.items = itemList;
        this.allItems = new ArrayList(itemList);
        this.lastClickTime = 0L;
        this.filter = new SearchFilter(this);
        
        Object defaultConfig = MiscUtils.newDefaultConfig();
        RequestOptions base = (RequestOptions) defaultConfig;
        this.posterOptions = base
            .placeholder(R.drawable.loading_shape)
            .centerCrop();
    }

    public final Context context;
    public final List<EpisodeItemModel> items;
    // Unfiltered copy of the items, used by the search filter
    public final ArrayList allItems;
    /**
     * Shared by all rows, so an accepted tap on one card blocks taps on every card for the next
     * second.
     */
    public long lastClickTime;
    public final SearchFilter filter;
    public Boolean showWatched;
    public UsersDbHelper2 downloader;
    public SharedPreferences prefs;
    public final RequestOptions posterOptions;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchableViewHolder viewHolder = (SearchableViewHolder) holder;
        List<EpisodeItemModel> list = this.items;
        EpisodeItemModel item = list.get(position);
        
        String titleText = item.a;
        viewHolder.titleView.setText(titleText);
        
        SearchableEpisodeAdapter adapter = viewHolder.adapter;
        Context ctx = adapter.context;
        // Re-read on every bind and stored on the adapter; the listeners act on whatever the
        // latest bind left there.
        SharedPreferences prefs = ctx.getSharedPreferences(StringDecoder.decode(8836674744480593790L), Context.MODE_PRIVATE);
        Boolean watched = AppUtils.getBooleanPref(8836674718710790014L, prefs, true);
        adapter.showWatched = watched;
        
        Context ctx2 = adapter.context;
        SharedPreferences prefs2 = ctx2.getSharedPreferences(StringDecoder.decode(8836674671466149758L), Context.MODE_PRIVATE);
        adapter.prefs = prefs2;
        
        String itemB = list.get(position).b;
        // A missing entry for key b falls back to the decoded default before the comparison that
        // chooses the eye drawable.
        String val = adapter.prefs.getString(itemB, StringDecoder.decode(8836674658581247870L));
        
        int iconRes;
        if (val.equals(StringDecoder.decode(8836674654286280574L))) {
            iconRes = R.drawable.baseline_visibility_24;
        } else {
            iconRes = R.drawable.baseline_visibility_off_24;
        }
        
        ImageView iconView = viewHolder.visibilityIcon;
        iconView.setImageResource(iconRes);
        // Rebuilt on each bind so the icon acts on the item this recycled holder now shows.
        iconView.setOnClickListener(new SearchableWatchToggleListener(viewHolder, item));

        Context ctxGlide = this.context;
        String poster = this.items.get(position).d;
        Glide.with(ctxGlide).load(poster).apply(this.posterOptions).into(viewHolder.posterView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_eposied, parent, false);
        
        SearchableViewHolder holder = new SearchableViewHolder(view);
        
        // Made once per holder; it resolves its row through getAdapterPosition when tapped, so it
        // follows filtering and recycling.
        SearchableServerClickListener listener = new SearchableServerClickListener(this, holder);
        holder.cardView.setOnClickListener(listener);
        
        return holder;
    }

    @Override
    public final Filter getFilter() {
        // Returns the same SearchFilter every time, so its adapter reference always stays this
        // instance.
        return this.filter;
    }

    public final class SearchableViewHolder extends RecyclerView.ViewHolder {
        
        // Owning adapter, reached from the click listeners
        final SearchableEpisodeAdapter adapter = SearchableEpisodeAdapter.this;
        public final TextView titleView;
        public final LinearLayout cardView;
        public final ImageView posterView;
        public final ImageView visibilityIcon;

        public SearchableViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.title_eps);
            this.cardView = (LinearLayout) view.findViewById(R.id.card_eps);
            this.posterView = (ImageView) view.findViewById(R.id.episode_poster);
            this.visibilityIcon = (ImageView) view.findViewById(R.id.img_visible);
        }
    }
}
