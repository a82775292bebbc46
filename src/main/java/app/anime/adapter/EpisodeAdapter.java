/*
 * Lists EpisodeItem rows with a title, a poster and an eye icon that shows the watched state, and
 * supports title search through Filterable. Taps on a row's card go to EpisodeClickListener, and
 * taps on the eye icon go to WatchToggleClickListener. items is the caller's list that
 * RecyclerView shows, while allItems is a copy taken at construction that every filter pass starts
 * from. showWatched and prefs are set again on every bind, and both click listeners read them back
 * through the adapter. The watched state is kept in SharedPreferences, keyed by episode id.
 */
package app.anime.adapter;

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
import com.dravinor.day.R;
import com.dravinor.day.Server_CR.Activity.Episeod_Activity_CR;
import com.bumptech.glide.Glide;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import app.scrape.MiscUtils;
import model.EpisodeItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter implements Filterable {

    public final Context context;
    public final List<EpisodeItem> items;
    /**
     * A single filter instance for the adapter's whole life, and getFilter hands back this same
     * object.
     */
    public final EpisodeFilter filter = new EpisodeFilter(this);
    /**
     * Boxed value, read from a stored preference that defaults to true. EpisodeClickListener
     * checks it to decide whether opening an episode also marks it as watched.
     */
    public Boolean showWatched;
    /**
     * Only assigned by the click listeners, each of which builds a new helper right before using
     * it.
     */
    public UsersDbHelper2 powerSender;
    public SharedPreferences prefs;
    // Unfiltered copy of the episodes, used as the source for filtering
    public final ArrayList<EpisodeItem> allItems;

    public EpisodeAdapter(Episeod_Activity_CR context, ArrayList<EpisodeItem> arr) {
        this.context = context;
        this.items = arr;
        // Taken once, so episodes added to the caller's list after construction never show up in
        // filter results.
        this.allItems = new ArrayList<>(arr);

        requestOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public final EpisodeAdapter adapter;
        public final TextView title;
        public final LinearLayout card;
        public final ImageView poster;
        public final ImageView visicon;

        public EpisodeViewHolder(View view) {
            super(view);
            // Lets listeners built from a holder reach the adapter's prefs, context and
            // powerSender.
            adapter = EpisodeAdapter.this;
            title = view.findViewById(R.id.title_eps);
            card = view.findViewById(R.id.card_eps);
            poster = view.findViewById(R.id.episode_poster);
            visicon = view.findViewById(R.id.img_visible);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder ho, int p) {

        EpisodeViewHolder holder = (EpisodeViewHolder) ho;
        EpisodeItem item = items.get(p);

        holder.title.setText(item.title);

        // Both preference files are looked up again on every bind, so a change made elsewhere
        // shows up the next time a row is bound.
        showWatched = AppUtils.getBooleanPref(8837117516954105726L, context.getSharedPreferences(StringDecoder.decode(8837117542723909502L), Context.MODE_PRIVATE), true);
        prefs = context.getSharedPreferences(StringDecoder.decode(8837117469709465470L), Context.MODE_PRIVATE);

        // Gets the stored string for this episode id, or a decoded default. Only one decoded value
        // counts as watched and selects the open-eye icon; anything else, the default included,
        // selects the crossed-out icon.
        String color = prefs.getString(item.id, StringDecoder.decode(8837117456824563582L));
        boolean condition = color.equals(StringDecoder.decode(8837117452529596286L));

        holder.visicon.setImageResource(condition ? R.drawable.baseline_visibility_24 : R.drawable.baseline_visibility_off_24);

        // Set the listener to change the icon when clicked
        holder.visicon.setOnClickListener(new WatchToggleClickListener(holder, item));

        // Uses the same shared RequestOptions as the other adapters, so the poster shows the
        // loading shape and is center-cropped.
        Glide.with(context).load(items.get(p).image).apply(requestOptions).into(holder.poster);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(android.view.ViewGroup vg, int viewType) {

        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_eposied, vg, false);

        EpisodeViewHolder holder = new EpisodeViewHolder(v);
        // The card listener is attached once per holder rather than on each bind, so it looks up
        // the item by the holder's position at click time instead of capturing one.
        holder.card.setOnClickListener(new EpisodeClickListener(this, holder));

        return holder;

    }

    public final RequestOptions requestOptions;

    @Override
    public Filter getFilter() {
        return filter;
    }

    public final class EpisodeFilter extends Filter {

        public final EpisodeAdapter adapter;

        public EpisodeFilter(EpisodeAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            ArrayList<EpisodeItem> filteredList = new ArrayList<>();
            // An empty query copies every episode from allItems. Otherwise only titles that pass
            // the check below are kept, in their allItems order.
            boolean isEmpty = constraint.toString().isEmpty();

            if (isEmpty) {
                filteredList.addAll(adapter.allItems);
            } else {

                for (EpisodeItem item : adapter.allItems) {

                    // The title is lowercased before it is checked against the constraint as
                    // given.
                    String title = item.title.toLowerCase();
                    boolean isContained = u0_2.k(constraint, title);

                    if (isContained) {
                        filteredList.add(item);
                    }

                }

            }

            FilterResults filterResults = new FilterResults();
            // A fresh list, so publishResults can clear items without losing the results.
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Clears and refills items in place, so the list object the caller passed in now holds
            // only the filtered episodes.
            adapter.items.clear();
            adapter.items.addAll((Collection) results.values);
            // No per-item differences are worked out, so every row is rebound.
            adapter.notifyDataSetChanged();
        }
    }

}
