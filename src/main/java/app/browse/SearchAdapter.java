/*
 * Lists searchable episodes, EpisodeItem2 rows with a per-item title, poster and eye icon for the
 * marked state stored in SharedPreferences under each link. Filtering goes through SearchFilter:
 * it matches against allItems, a copy taken at construction. It then clears and refills items, the
 * caller's own list, and notifies the adapter. As in EpisodeAdapter, each bind refreshes the
 * toggleEnabled and preferences fields that SearchOpenListener and SearchToggleListener read.
 * Those listeners create watchHistory themselves.
 */
package app.browse;

import app.anime.info.AppUtils;
import app.model.EpisodeItem2;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import app.scrape.MiscUtils;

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
import com.dravinor.day.Server_KM.Activity.Episeod_Activity_KM;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> implements Filterable {

    public final Context context;
    /**
     * This is the caller's list object; SearchFilter clears and refills it, so the caller sees its
     * contents change with each filter.
     */
    public final List<EpisodeItem2> items;
    /**
     * Snapshot copy that every filter run starts from, so entries hidden by one query come back
     * when the query is cleared; items added to the caller's list after construction are not in
     * it.
     */
    public final ArrayList<EpisodeItem2> allItems;
    public final RequestOptions requestOptions;
    /**
     * A single filter per adapter, returned by every getFilter call.
     */
    public final SearchFilter filter = new SearchFilter(this);

    public Boolean toggleEnabled;
    public SharedPreferences preferences;
    public UsersDbHelper2 watchHistory;

    public SearchAdapter(Episeod_Activity_KM context, ArrayList<EpisodeItem2> items) {
        this.context = context;
        this.items = items;
        this.allItems = new ArrayList<>(items);
        this.requestOptions = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public SearchViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eposied, parent, false);
        SearchViewHolder holder = new SearchViewHolder(view);
        // Attached once per holder; the listener resolves the item from the holder's position at
        // tap time.
        holder.card.setOnClickListener(new SearchOpenListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int p) {
        EpisodeItem2 current = items.get(p);
        holder.title.setText(current.title);

        // Refreshed on every bind, defaulting to true when the preference key is absent.
        toggleEnabled = AppUtils.getBooleanPref(8836744859821700990L, context.getSharedPreferences(StringDecoder.decode(8836744885591504766L), Context.MODE_PRIVATE), true);
        preferences = context.getSharedPreferences(StringDecoder.decode(8836744812577060734L), Context.MODE_PRIVATE);
        // The open eye appears only when the stored value for the link equals the decoded marker;
        // any other value, or the default for a missing key, gives the crossed-out eye.
        int eyeIcon = preferences.getString(current.link, StringDecoder.decode(8836744799692158846L)).equals(StringDecoder.decode(8836744795397191550L))
                ? R.drawable.baseline_visibility_24
                : R.drawable.baseline_visibility_off_24;
        holder.visibilityIcon.setImageResource(eyeIcon);
        // Recreated on each bind because it captures this row's item.
        holder.visibilityIcon.setOnClickListener(new SearchToggleListener(holder, current, this));

        Glide.with(context)
                .load(items.get(p).poster)
                .apply(requestOptions)
                .into(holder.poster);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public final class SearchViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final LinearLayout card;
        public final ImageView poster;
        public final ImageView visibilityIcon;

        public SearchViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title_eps);
            card = view.findViewById(R.id.card_eps);
            poster = view.findViewById(R.id.episode_poster);
            visibilityIcon = view.findViewById(R.id.img_visible);
        }
    }
}
