/*
 * Lists EpisodeItem rows like EpisodeAdapter but adds text filtering through ListFilter. items is
 * the list that is shown and counted, while originalItems is a copy taken in the constructor and
 * is what the filter searches; publishResults clears items and refills it with the matches. Card
 * taps go to EpisodeServerListener and eye taps go to FilterWatchToggleListener, and both read
 * preferences, history and watched from this adapter after onBindViewHolder has set them.
 * lastClickTime is shared by all cards for the 1000 ms throttle.
 */
package app.anime.adapter2;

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
import app.net.UsersDbHelper2;
import app.scrape.MiscUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_TO.Activity.Episeod_Activity_TO;
import com.bumptech.glide.Glide;
import crypto.StringDecoder;
import model.EpisodeItem;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public final class FilterableEpisodeAdapter extends RecyclerView.Adapter implements Filterable {

    public final Context context;
    public final RequestOptions options;
    /**
     * This is the same object the caller passed in; ListFilter clears and refills it, so the
     * caller's list changes with every filter run.
     */
    public final List<EpisodeItem> items;
    /**
     * Raw-typed snapshot of the items taken at construction, so later additions to the caller's
     * list are never searched by the filter.
     */
    public final ArrayList originalItems;

    public SharedPreferences preferences;
    public UsersDbHelper2 history;
    /**
     * Set on each bind from a boolean preference that defaults to true, and read by
     * EpisodeServerListener before it writes history.
     */
    public Boolean watched;

    // Filter instance for handling filtering operations
    public final ListFilter filter;

    // Click tracking state to prevent multiple clicks
    public long lastClickTime = 0;

    public FilterableEpisodeAdapter(Episeod_Activity_TO context, ArrayList<EpisodeItem> items) {
        this.context = context;
        this.items = items;
        this.originalItems = new ArrayList<>(items);
        this.options = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
        // Created once, so getFilter always returns the same ListFilter bound to this adapter.
        this.filter = new ListFilter(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_eposied, parent, false);
        final EpisodeFilterViewHolder holder = new EpisodeFilterViewHolder(view);

        // Set once per holder; the listener finds its row by adapter position at click time, so a
        // filtered or recycled row still opens the item it currently shows.
        holder.card.setOnClickListener(new EpisodeServerListener(this, holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        EpisodeFilterViewHolder vh = (EpisodeFilterViewHolder) holder;
        final EpisodeItem s = items.get(position);

        vh.title.setText(s.title);

        // Re-read from its preferences file on every bind, using true when the key is absent.
        vh.adapter.watched = AppUtils.getBooleanPref(8836411879597176702L, vh.adapter.context.getSharedPreferences(StringDecoder.decode(8836411905366980478L), Context.MODE_PRIVATE), true);
        vh.adapter.preferences = vh.adapter.context.getSharedPreferences(StringDecoder.decode(8836411832352536446L), Context.MODE_PRIVATE);
        // The icon state comes from the string stored under the item's link, the same key both
        // listeners write.
        vh.visibility.setImageResource(vh.adapter.preferences.getString(s.link, StringDecoder.decode(8836411819467634558L)).equals(StringDecoder.decode(8836411815172667262L)) ? R.drawable.baseline_visibility_24 : R.drawable.baseline_visibility_off_24);

        // A new listener is set on each bind so it carries this row's EpisodeItem.
        vh.visibility.setOnClickListener(new FilterWatchToggleListener(vh, s));

        Glide.with(context)
                .load(items.get(position).image)
                .apply(options)
                .into(vh.poster);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // ===== FILTER FUNCTIONALITY =====
    @Override
    public final Filter getFilter() {
        return filter;
    }

    public final class EpisodeFilterViewHolder extends RecyclerView.ViewHolder {

        // Owning adapter, read by the click listeners
        public final FilterableEpisodeAdapter adapter = FilterableEpisodeAdapter.this;

        public final TextView title;
        public final LinearLayout card;
        public final ImageView poster, visibility;

        public EpisodeFilterViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title_eps);
            card = view.findViewById(R.id.card_eps);
            poster = view.findViewById(R.id.episode_poster);
            visibility = view.findViewById(R.id.img_visible);
        }
    }
}
