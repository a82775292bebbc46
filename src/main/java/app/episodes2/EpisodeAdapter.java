/*
 * Shows a list of EpisodeItem rows, each with a title, a poster loaded by Glide and an eye icon
 * that reflects a per-episode string stored in SharedPreferences under the item's c field. Binding
 * reads two preference files and leaves the watched-display flag and the preference handle on the
 * adapter. ServerLaunchClickListener and WatchToggleClickListener read them from there, so they
 * expect at least one bind to have run. The card listener is attached once per holder and finds
 * its row when tapped. The icon listener is rebuilt on every bind with the bound item.
 */
package app.episodes2;

import app.anime.info.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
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

import episodemodel.EpisodeItem;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    
    /**
     * The list is kept by reference, so later changes made by the caller show up in getItemCount
     * and binding. lastClickTime starts at 0, so the first card tap passes the one-second gap
     * check once more than a second has passed since boot. The poster options add a placeholder
     * and center cropping to the object from MiscUtils.newDefaultConfig, which must be a
     * RequestOptions for the cast to work.
     */
    public EpisodeAdapter(Episeod_Activity_MA activity, ArrayList episodeDataList) {
        this.context = activity;
        this.episodes = episodeDataList;
        this.lastClickTime = 0L;
        
        Object defaultConfig = MiscUtils.newDefaultConfig();
        RequestOptions base = (RequestOptions) defaultConfig;
        this.posterOptions = base
            .placeholder(R.drawable.loading_shape)
            .centerCrop();
    }

    public final Context context;
    public final List<EpisodeItem> episodes;
    /**
     * Shared by every row of this adapter, so the one-second debounce covers the whole list rather
     * than one card.
     */
    public long lastClickTime;
    /**
     * A listener replaces this with a new UsersDbHelper2 each time it records a watched episode.
     */
    public UsersDbHelper2 downloader;
    public Boolean showWatched;
    public SharedPreferences prefs;
    public final RequestOptions posterOptions;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        List<EpisodeItem> list = this.episodes;
        EpisodeItem item = list.get(position);
        
        String title = StringDecoder.decode(8836675088077977470L);
        viewHolder.titleView.setText(title);

        EpisodeAdapter adapter = viewHolder.adapter;
        Context ctx = adapter.context;
        // Both preference files are opened again on every bind and written to the adapter, so the
        // listeners see the values from the most recent bind.
        SharedPreferences prefs = ctx.getSharedPreferences(StringDecoder.decode(8836675058013206398L), Context.MODE_PRIVATE);
        Boolean watched = AppUtils.getBooleanPref(8836675032243402622L, prefs, true);
        adapter.showWatched = watched;
        
        Context ctx2 = adapter.context;
        SharedPreferences prefs2 = ctx2.getSharedPreferences(StringDecoder.decode(8836674984998762366L), Context.MODE_PRIVATE);
        adapter.prefs = prefs2;
        
        // A missing entry for key c falls back to the decoded default string before the comparison
        // that picks the eye drawable.
        String itemC = list.get(position).c;
        String val = adapter.prefs.getString(itemC, StringDecoder.decode(8836674967818893182L));
        
        int iconRes;
        if (val.equals(StringDecoder.decode(8836674963523925886L))) {
            iconRes = R.drawable.baseline_visibility_24;
        } else {
            iconRes = R.drawable.baseline_visibility_off_24;
        }
        ImageView iconView = viewHolder.visibilityIcon;
        iconView.setImageResource(iconRes);
        // A new listener is made on each bind and captures this item, so a recycled holder toggles
        // whichever episode it was last bound to.
        iconView.setOnClickListener(new WatchToggleClickListener(viewHolder, item));

        Context ctxGlide = this.context;
        String poster = this.episodes.get(position).b;
        Glide.with(ctxGlide).load(poster).apply(this.posterOptions).into(viewHolder.posterView);
    }

    @Override
    public final int getItemCount() {
        return this.episodes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_eposied, parent, false);
        
        EpisodeViewHolder holder = new EpisodeViewHolder(view);
        
        // Created once per holder; instead of capturing an item, it looks up the episode through
        // getAdapterPosition at tap time.
        ServerLaunchClickListener listener = new ServerLaunchClickListener(this, holder);
        holder.cardView.setOnClickListener(listener);
        
        return holder;
    }

    /**
     * Caches the four views of item_eposied by id. The inner-class link to the adapter lets
     * listeners reach its context, preferences and flags.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        
        // Owning adapter, reached from the click listeners
        final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final TextView titleView;
        public final LinearLayout cardView;
        public final ImageView posterView;
        public final ImageView visibilityIcon;

        public EpisodeViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.title_eps);
            this.cardView = (LinearLayout) view.findViewById(R.id.card_eps);
            this.posterView = (ImageView) view.findViewById(R.id.episode_poster);
            this.visibilityIcon = (ImageView) view.findViewById(R.id.img_visible);
        }
    }
}
