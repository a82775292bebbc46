/*
 * Binds EpisodeItem2 rows into the same card layout, with the title from a, the watched key from b
 * and the poster from d, and adds search through EpisodeFilter. Card taps go to
 * FilteredEpisodeClickListener and eye taps go to FilteredWatchedToggleListener. Both read prefs
 * and watchedStore, and the card listener also reads autoMark and lastClickTime, all from this
 * adapter, so a bind must come first. Filtering swaps the contents of episodes while
 * originalEpisodes keeps every item.
 */
package app.adapter;

import app.anime.info.AppUtils;

import app.model.EpisodeItem2;

import app.net.UsersDbHelper2;

import app.scrape.MiscUtils;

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
import com.dravinor.day.Server_ZD.Activity.Episeod_Activity_ZD;

import com.bumptech.glide.Glide;

import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class FilterableEpisodeAdapter extends RecyclerView.Adapter<FilterableEpisodeAdapter.FilterableEpisodeViewHolder> implements Filterable {
    public final Context context;
    /**
     * This is the caller's list itself, so filtering rewrites the list the activity passed in.
     */
    public final List<EpisodeItem2> episodes;
    /**
     * Copied once in the constructor; items added to the caller's list afterwards never appear in
     * search results.
     */
    public final ArrayList<EpisodeItem2> originalEpisodes;
    public final RequestOptions glideRequest;

    public Boolean autoMark;
    /**
     * Created in the field initialiser before the constructor body runs. The filter only stores
     * this reference, and it reads the lists later, when filtering runs.
     */
    public final EpisodeFilter resultFilter = new EpisodeFilter(this);
    public SharedPreferences prefs;
    public UsersDbHelper2 watchedStore;
    /**
     * One value for all rows, so the 1000 ms tap guard applies across the whole list.
     */
    public long lastClickTime = 0;
    public FilterableEpisodeAdapter(final Episeod_Activity_ZD con, final ArrayList<EpisodeItem2> list) {
        context = con;
        episodes = list;
        originalEpisodes = new ArrayList<>(list);
        glideRequest = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public FilterableEpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eposied, parent, false);
        FilterableEpisodeViewHolder holder = new FilterableEpisodeViewHolder(view);
        FilteredEpisodeClickListener listener = new FilteredEpisodeClickListener(this, holder);
        holder.cardView.setOnClickListener(listener);

        return holder;
    }

    @Override
    public void onBindViewHolder(FilterableEpisodeViewHolder holder, int position) {
        EpisodeItem2 episode = episodes.get(position);
        holder.titleView.setText(episode.a);
        // Reread on every bind with true as the fallback, so a changed setting reaches the next
        // row that is bound.
        autoMark = AppUtils.getBooleanPref(8836125242069776254L, context.getSharedPreferences(StringDecoder.decode(8836125267839580030L),Context.MODE_PRIVATE), true);
        prefs = context.getSharedPreferences(StringDecoder.decode(8836125194825135998L), Context.MODE_PRIVATE);
        // Watched only when the value stored under b equals the decoded marker. Otherwise,
        // including when the key is missing, the crossed-out icon is shown.
        if (prefs.getString(episode.b, StringDecoder.decode(8836125181940234110L))
                .equals(StringDecoder.decode(8836125177645266814L))) holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
        else {
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        }
        // A new listener per bind captures the item bound now, so a recycled holder toggles the
        // episode it currently shows.
        holder.visibilityIcon.setOnClickListener(new FilteredWatchedToggleListener(holder, episode));
        Glide.with(context)
                .load(episodes.get(position).d)
                .apply(glideRequest)
                .into(holder.posterView);
    }
    @Override
    public Filter getFilter() {
        return resultFilter;
    }

    public final class FilterableEpisodeViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final LinearLayout cardView;
        public final ImageView posterView;
        public final ImageView visibilityIcon;

        /**
         * Lets the listeners reach the adapter's prefs, store and context through the holder.
         */
        final FilterableEpisodeAdapter adapter;

        public FilterableEpisodeViewHolder(View view) {
            super(view);
            this.adapter = FilterableEpisodeAdapter.this;
            titleView = view.findViewById(R.id.title_eps);
            cardView = view.findViewById(R.id.card_eps);
            posterView = view.findViewById(R.id.episode_poster);
            visibilityIcon = view.findViewById(R.id.img_visible);
        }
    }
}
