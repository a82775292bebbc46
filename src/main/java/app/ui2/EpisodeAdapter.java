/*
 * Shows a filterable list of episodes, each with a title, a poster loaded through Glide and an
 * icon reflecting a watched marker that SharedPreferences stores under the episode url. items is
 * the list on screen and allItems is a snapshot that filtering reads from. EpisodeFilter rebuilds
 * items from that snapshot and refreshes the view. onBindViewHolder reloads prefs and
 * watchedEnabled and gives the icon a WatchToggleListener, while onCreateViewHolder gives the card
 * an EpisodeClickListener; both listeners read and write these adapter fields.
 */
package app.ui2;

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

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import app.scrape.MiscUtils;
import com.bumptech.glide.request.RequestOptions;
import model.EpisodeEntry;
import strings.StringDecoder;

import com.dravinor.day.R;
import com.dravinor.day.Server_MP.Activity.Episeod_Activity_MP;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    /**
     * This is the same list object the caller passed in, so clearing it in publishResults also
     * changes the caller's list.
     */
    public final List<EpisodeEntry> items;
    public final EpisodeFilter filter = new EpisodeFilter(this);
    /**
     * Copied once in the constructor, so entries added to items afterwards are never seen by the
     * filter.
     */
    public final ArrayList allItems;
    /**
     * prefs and watchedEnabled are assigned on every bind, and database on every listener click.
     * The listeners depend on a bind having happened first.
     */
    public SharedPreferences prefs;
    public UsersDbHelper2 database;
    public Boolean watchedEnabled;

    public final class EpisodeFilter extends Filter {
        private final EpisodeAdapter adapter;

        public EpisodeFilter(EpisodeAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final FilterResults performFiltering(final CharSequence charSequence) {
            final ArrayList listCopy = new ArrayList();
            // An empty query restores every item from the snapshot.
            if (charSequence.toString().isEmpty()) {
                listCopy.addAll(adapter.allItems);
            } else {
                for (final EpisodeEntry item : (ArrayList<EpisodeEntry>) adapter.allItems) {
                    // An item is kept when u0_2.k returns true for the raw query and the
                    // lowercased title. The query itself is not lowercased here.
                    if (u0_2.k(charSequence, item.title.toLowerCase())) {
                        listCopy.add(item);
                    }
                }
            }
            final FilterResults filterResults = new Filter.FilterResults();
            filterResults.values = listCopy;
            return filterResults;
        }

        @Override
        public final void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
            // The contents are replaced in place rather than swapping the reference, since items
            // is final and shared with the caller.
            adapter.items.clear();
            adapter.items.addAll((Collection) filterResults.values);
            adapter.notifyDataSetChanged();
        }
    }

    public final class EpisodeHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView visibleIcon;
        public final LinearLayout cardView;
        public final ImageView posterView;

        public EpisodeHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_eps);
            cardView = itemView.findViewById(R.id.card_eps);
            posterView = itemView.findViewById(R.id.episode_poster);
            visibleIcon = itemView.findViewById(R.id.img_visible);
        }
    }

    public final RequestOptions imageOptions;

    public EpisodeAdapter(final Episeod_Activity_MP context, final ArrayList<EpisodeEntry> items) {
        this.context = context;
        this.items = items;
        allItems = new ArrayList(items);
        this.imageOptions = MiscUtils.createRequestOptions().placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final EpisodeEntry item = items.get(position);
        final EpisodeHolder holder2 = (EpisodeHolder) holder;
        holder2.titleView.setText(item.title);

        // Re-read on every bind with a default of true, so a missing preference leaves marking on
        // click enabled.
        watchedEnabled = AppUtils.getBooleanPref(8836648223057540990L, context.getSharedPreferences(StringDecoder.decode(8836648248827344766L), Context.MODE_PRIVATE), true);

        prefs = context.getSharedPreferences(StringDecoder.decode(8836648175812900734L), Context.MODE_PRIVATE);
        // An episode url with no stored value takes the default. Only an exact match with the
        // watched marker shows the visible icon.
        final String watchedStatus = prefs.getString(items.get(position).url, StringDecoder.decode(8836648162927998846L));
        final boolean watched = watchedStatus.equals(StringDecoder.decode(8836648158633031550L));
        final int res;
        res = watched ? R.drawable.baseline_visibility_24 : R.drawable.baseline_visibility_off_24;
        holder2.visibleIcon.setImageResource(res);
        // A new listener is created on every bind and captures this item, so a recycled holder's
        // icon always acts on the episode currently shown.
        final WatchToggleListener l = new WatchToggleListener(holder2, item, this);
        holder2.visibleIcon.setOnClickListener(l);

        Glide.with(context)
                .load(item.image)
                .apply(this.imageOptions)
                .into(holder2.posterView);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, int viewType) {
        final EpisodeHolder holder = new EpisodeHolder(LayoutInflater.from(context).inflate(R.layout.item_eposied, parent, false));
        // Attached once per holder. The listener looks up the position at click time, so it stays
        // correct after rebinding.
        holder.cardView.setOnClickListener(new EpisodeClickListener(this, holder));
        return holder;
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }
}
