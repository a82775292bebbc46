/*
 * Lists EpisodeItem search results with a poster, a title and a seen-marker icon, and supports
 * filtering through EpisodeFilter. The constructor copies the given list into allItems, which the
 * filter searches. items stays the caller's own list, which is shown and which the filter refills.
 * Each bind reloads showVisibility and prefs; card taps go to ServerEpisodeClickListener and icon
 * taps to SearchVisibilityToggleListener, and both read this adapter's shared fields.
 */
package app.episode.ui;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_EG.Activity.Episeod_Activity_MK;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class SearchEpisodeAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * One debounce mark for the whole list, read and written by ServerEpisodeClickListener.
     */
    public long lastClickTime = 0;
    public final Context context;
    public final List<EpisodeItem> items;
    /**
     * Raw ArrayList holding a snapshot taken at construction. Later changes to the caller's list
     * are not seen by the filter.
     */
    public final ArrayList allItems;
    public Boolean showVisibility;

    public SharedPreferences prefs;
    public final RequestOptions requestOptions;

    /**
     * EpisodeFilter only stores this reference when created. It reads allItems and items later,
     * when filtering runs.
     */
    public final EpisodeFilter searchFilter=new EpisodeFilter(this);
    public UsersDbHelper2 store;

    public SearchEpisodeAdapter(Episeod_Activity_MK context, ArrayList<EpisodeItem> items) {
        this.context = context;
        this.items = items;
        // Taken once, so that filtering can shrink items and allItems still holds the full set to
        // refill from.
        this.allItems =new ArrayList<>(items);
        this.requestOptions =
                MiscUtils.newDefaultConfig()
                        .placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }


    @NonNull
    @Override
    public SearchEpisodeViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eposied, parent, false);
        SearchEpisodeViewHolder holder = new SearchEpisodeViewHolder(view);

        // Attached once per holder. The listener finds the item through the holder's current
        // adapter position at click time.
        holder.card.setOnClickListener(new ServerEpisodeClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SearchEpisodeViewHolder holder = (SearchEpisodeViewHolder) viewHolder;

        EpisodeItem item = items.get(position);
        holder.title.setText(item.title);

        String SHARED_PREF_NAME1 = StringDecoder.decode(8837057735304312702L);
        // Reloaded on every bind and defaults to true when the preference is absent.
        showVisibility = AppUtils.getBooleanPref(8837057709534508926L,
                context.getSharedPreferences(SHARED_PREF_NAME1, Context.MODE_PRIVATE), true);

        String SHARED_PREF_NAME = StringDecoder.decode(8837057662289868670L);
        prefs = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);

        int visible;

        // If the string stored under item.url equals the fixed decoded value, the visible icon is
        // chosen. A missing entry is compared through its decoded default, and any other value
        // selects the off icon.
        if (prefs.getString(item.url, StringDecoder.decode(8837057649404966782L)).
                equals(StringDecoder.decode(8837057645109999486L))) {
            visible = R.drawable.baseline_visibility_24;
        } else {
            visible = R.drawable.baseline_visibility_off_24;
        }

        holder.visibilityIcon.setImageResource(visible);
        // A new listener on each bind, carrying the item this row shows now.
        holder.visibilityIcon.setOnClickListener(new SearchVisibilityToggleListener(holder, item));
        Glide.with(context).load(items.get(position).image).apply(requestOptions).into(holder.poster);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class SearchEpisodeViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, reached by the click listeners
        public final SearchEpisodeAdapter adapter = SearchEpisodeAdapter.this;
        public final TextView title;
        public final LinearLayout card;
        public final ImageView poster;

        public final ImageView visibilityIcon;

        public SearchEpisodeViewHolder(@NonNull View rootView) {
            super(rootView);
            title = rootView.findViewById(R.id.title_eps);
            card = rootView.findViewById(R.id.card_eps);
            poster = rootView.findViewById(R.id.episode_poster);

            visibilityIcon = rootView.findViewById(R.id.img_visible);

        }
    }
}
