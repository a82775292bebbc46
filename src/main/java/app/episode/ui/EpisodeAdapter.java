/*
 * Lists MovieItem episodes with a poster and a per-item seen marker kept in SharedPreferences.
 * Each bind reloads two preference files: one supplies the showVisibility flag, the other holds a
 * string per item url that picks the visible or visibility-off icon. Card taps go to
 * EpisodeItemClickListener and icon taps to VisibilityToggleListener. Both read lastClickTime,
 * prefs, showVisibility and store from this adapter, so prefs and showVisibility hold whatever the
 * most recent bind left there.
 */
package app.episode.ui;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import app.scrape.MiscUtils;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import model.MovieItem;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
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

public final class EpisodeAdapter extends RecyclerView.Adapter {
    /**
     * Shared by the click listeners of all rows, so the one-second debounce spans the whole list
     * rather than a single row.
     */
    public long lastClickTime = 0;
    public final Context context;
    public final List<MovieItem> items;

    /**
     * Boxed and null until the first bind. It is then set from a preference that defaults to true.
     */
    public Boolean showVisibility;
    public SharedPreferences prefs;
    public final RequestOptions requestOptions;
    /**
     * Assigned by the listeners, each creating a new UsersDbHelper2 when they write; the adapter
     * itself never sets it.
     */
    public UsersDbHelper2 store;
    public EpisodeAdapter(Episeod_Activity_MK context, ArrayList<MovieItem> items) {
        this.context = context;
        this.items = items;
        this.requestOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eposied, parent, false);
        EpisodeViewHolder holder = new EpisodeViewHolder(view);
        // Attached once per holder at creation, not on each bind. The listener resolves the item
        // from the holder's current adapter position when clicked.
        holder.card.setOnClickListener(new EpisodeItemClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;
        MovieItem item = items.get(position);
        // Every row gets the same decoded title text; no field of the item is used for it.
        holder.title.setText(StringDecoder.decode(8837058070311761790L));
        String SHARED_PREF_NAME2 = StringDecoder.decode(8837058040246990718L);
        // Re-read on every bind, so a changed preference takes effect as soon as rows rebind.
        showVisibility = AppUtils.getBooleanPref(8837058014477186942L,
                context.getSharedPreferences(SHARED_PREF_NAME2, Context.MODE_PRIVATE), true);
        String SHARED_PREF_NAME = StringDecoder.decode(8837057967232546686L);

        prefs = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);

        int visible;
        // The string stored for item.url, or a decoded default when none is stored, is compared
        // with a fixed decoded value. A match selects the visible icon; any other value selects
        // the visibility-off icon.
        if (prefs.getString(item.url, StringDecoder.decode(8837057950052677502L)).equals(StringDecoder.decode(8837057945757710206L))) {
            visible = R.drawable.baseline_visibility_24;
        } else {
            visible = R.drawable.baseline_visibility_off_24;
        }

        holder.visibilityIcon.setImageResource(visible);
        // A new listener is made on each bind and holds this position's item, so the toggle acts
        // on the item the row currently shows.
        holder.visibilityIcon.setOnClickListener(new VisibilityToggleListener(holder, item));
        Glide.with(context).load(items.get(position).image).apply(requestOptions).into(holder.poster);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, reached by the click listeners
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final TextView title;
        public final LinearLayout card;
        public final ImageView poster;
        public final ImageView visibilityIcon;

        public EpisodeViewHolder(@NonNull View rootView) {
            super(rootView);
            title = rootView.findViewById(R.id.title_eps);
            card = rootView.findViewById(R.id.card_eps);
            poster = rootView.findViewById(R.id.episode_poster);
            visibilityIcon = rootView.findViewById(R.id.img_visible);
        }
    }
}
