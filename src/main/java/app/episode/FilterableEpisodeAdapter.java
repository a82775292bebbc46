/*
 * Binds FilterableEpisode items into the same item_eposied card layout as the plain episode list
 * and adds search through Filterable. It keeps two lists: episodes holds the rows shown and is
 * cleared and refilled by EpisodeFilter, while allEpisodes is a copy taken at construction that
 * filtering reads from. Each bind refreshes showWatchedMarks and prefs.
 * FilteredEpisodeCardClickListener and FilterableWatchedToggleListener then read those fields
 * together with lastClickTime and replace store. Preferences are keyed by each item's prefKey.
 */
package app.episode;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import app.scrape.MiscUtils;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;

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
import com.dravinor.day.Server_XS.Activity.Episeod_Activity_XS;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import model.FilterableEpisode;

public final class FilterableEpisodeAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    /**
     * The rows shown right now. This is the caller's own list, so the caller also sees the result
     * of filtering.
     */
    public final List<FilterableEpisode> episodes;
    /**
     * Copy taken once in the constructor. Items added to episodes later are not in it, so
     * filtering never returns them.
     */
    public final ArrayList allEpisodes;
    public final RequestOptions imageOptions;
    /**
     * One filter instance for the adapter's whole life, returned by getFilter.
     */
    public final EpisodeFilter filter = new EpisodeFilter(this);

    public Boolean showWatchedMarks;
    public UsersDbHelper2 store;
    /**
     * Shared by every card listener, so the 1000 ms debounce spans all rows.
     */
    public long lastClickTime = 0;
    public SharedPreferences prefs;

    public FilterableEpisodeAdapter(Episeod_Activity_XS context, ArrayList<FilterableEpisode> episodes) {
        this.context = context;
        this.episodes = episodes;
        this.allEpisodes = new ArrayList(episodes);
        RequestOptions options = MiscUtils.newDefaultConfig();
        this.imageOptions = options.placeholder(R.drawable.loading_shape).lock();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_eposied, parent, false);
        FilterableEpisodeViewHolder holder = new FilterableEpisodeViewHolder(view);

        // The listener is set once per holder and looks up its row at click time, so it follows
        // the holder across rebinds and filter changes.
        FilteredEpisodeCardClickListener onClick = new FilteredEpisodeCardClickListener(this, holder);

        holder.card.setOnClickListener(onClick);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        FilterableEpisodeViewHolder holder = (FilterableEpisodeViewHolder) viewholder;
        FilterableEpisode item = episodes.get(position);

        holder.title.setText(item.title);
        // Re-read on each bind from a SharedPreferences file whose name is decoded at run time,
        // with true passed as the fallback value.
        holder.adapter.showWatchedMarks = Boolean.valueOf(AppUtils.getDecodedBoolean(8836219344803231614L, holder.adapter.context.getSharedPreferences(StringDecoder.decode(8836219370573035390L), Context.MODE_PRIVATE), true));
        holder.adapter.prefs = holder.adapter.context.getSharedPreferences(StringDecoder.decode(8836219297558591358L), Context.MODE_PRIVATE);

        // Watched only when the value stored under prefKey equals the decoded marker. Anything
        // else, including the fallback for a missing key, shows visibility_off.
        int visibilityIconResId = !holder.adapter.prefs.getString(item.prefKey, StringDecoder.decode(8836219284673689470L)).equals(StringDecoder.decode(8836219280378722174L)) ? R.drawable.baseline_visibility_off_24 : R.drawable.baseline_visibility_24;
        holder.visibilityIcon.setImageResource(visibilityIconResId);
        // A new listener is made on each bind because it captures this item, so a later tap acts
        // on the item bound here.
        holder.visibilityIcon.setOnClickListener(new FilterableWatchedToggleListener(holder, item));

        Glide.with(context)
                .load(episodes.get(position).imageUrl)
                .apply(imageOptions)
                .into(holder.poster);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Looks up the card's views once when the holder is created.
     */
    public final class FilterableEpisodeViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder
        public final FilterableEpisodeAdapter adapter = FilterableEpisodeAdapter.this;
        public final TextView title;
        public final LinearLayout card;
        public final ImageView poster;
        public final ImageView visibilityIcon;

        public FilterableEpisodeViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title_eps);
            card = (LinearLayout) itemView.findViewById(R.id.card_eps);
            poster = (ImageView) itemView.findViewById(R.id.episode_poster);
            visibilityIcon = (ImageView) itemView.findViewById(R.id.img_visible);
        }
    }
}
