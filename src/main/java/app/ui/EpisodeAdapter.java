/*
 * Lists EpisodeItem rows with a title, a Glide poster and an eye icon that shows whether the
 * episode's link is marked watched in shared preferences. Each bind also stores a watched setting
 * and the preferences object on the adapter. EpisodeClickListener and EpisodeWatchedListener read
 * these later, so they depend on at least one bind having run. The displayed list is the caller's
 * own list, and EpisodeFilter changes it in place from a snapshot copy kept in allEpisodes.
 */
package app.ui;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import app.scrape.MiscUtils;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import model.EpisodeItem;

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
import com.dravinor.day.Server_BA.Activity.Episeod_Activity_BA;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> implements Filterable {

    public final List<EpisodeItem> episodes;
    public final RequestOptions glideOptions;
    public final Context context;

    /**
     * Database helper that the click listeners assign just before they write the episode record.
     */
    public   UsersDbHelper2 downloader;
    /**
     * Boxed setting read on each bind; EpisodeClickListener unboxes it, so a row must be bound
     * before a card is tapped.
     */
    public   Boolean watched ;
    /**
     * Preferences that hold a stored string per episode link, set on bind and shared with both
     * listeners.
     */
    public SharedPreferences prefs;

    public EpisodeAdapter(Episeod_Activity_BA context, ArrayList<EpisodeItem> episodes) {
        this.context = context;
        this.episodes = episodes;
        // Snapshot of the starting items; the filter rebuilds episodes from this copy, so items
        // dropped by one constraint return when the constraint changes.
        allEpisodes = new ArrayList<>(episodes);
        glideOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public final void onBindViewHolder(EpisodeViewHolder holder, int position) {
        holder.titleView.setText(episodes.get(position).title);
        // holder.adapter is this adapter, so these assignments refresh this adapter's own fields
        // on every bind.
        holder.adapter.watched = AppUtils.getBooleanPref(8837180300786038654L,
                holder.adapter.context.getSharedPreferences(StringDecoder.decode(8837180326555842430L), Context.MODE_PRIVATE), true);


        holder.adapter.prefs = holder.adapter.context.getSharedPreferences(StringDecoder.decode(8837180253541398398L), Context.MODE_PRIVATE);
        // A link with no stored entry falls back to the default passed to getString, and that
        // value then goes through the same comparison that picks the icon.
        if ( holder.adapter.prefs.getString( episodes.get(position).link, StringDecoder.decode(8837180240656496510L)).equals(StringDecoder.decode(8837180236361529214L))){
            holder.visibleView.setImageResource(R.drawable.baseline_visibility_24);
        }else {
            holder.visibleView.setImageResource(R.drawable.baseline_visibility_off_24);
        }
        // A new listener per bind captures the item at this position, so the toggle acts on the
        // episode the row currently shows.
        holder.visibleView.setOnClickListener(new EpisodeWatchedListener(holder, this.episodes.get(position)));
        Glide.with(context).load(episodes.get(position).poster).apply(glideOptions).into(holder.posterView);
    }


    @Override
    public final EpisodeViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_eposied, parent, false);
        final EpisodeViewHolder holder = new EpisodeViewHolder(itemView);

          // Attached once per holder; EpisodeClickListener reads the holder's current adapter
          // position on each tap, so a recycled row needs no new listener.
          holder.cardView.setOnClickListener(new EpisodeClickListener(this, holder));
        return holder;
    }



    @Override
    public final int getItemCount() {
        return episodes.size();
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder  {
        // the adapter that created this holder
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final TextView titleView;
        public final LinearLayout cardView;
        public final ImageView posterView,
                visibleView;

        public EpisodeViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title_eps);
            cardView = view.findViewById(R.id.card_eps);
            posterView = view.findViewById(R.id.episode_poster);
            visibleView = view.findViewById(R.id.img_visible);
        }

    }

    /**
     * Filtering
     */

    public final ArrayList<EpisodeItem> allEpisodes;

    @Override
    public final Filter getFilter() {
        return filter;
    }

    /**
     * Created during field initialization, before the constructor assigns allEpisodes;
     * EpisodeFilter only stores the adapter here and reads the copy when filtering runs.
     */
    public final EpisodeFilter filter = new EpisodeFilter(this);

}
