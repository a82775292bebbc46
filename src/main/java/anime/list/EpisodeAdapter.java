/*
 * Lists AnimeItem episodes with a title, a poster and a watched-state icon, and filters them by
 * title through EpisodeFilter. The adapter displays the caller's list in items and keeps its own
 * snapshot in originalItems. The filter rebuilds items from that snapshot, so narrowing a query
 * never loses rows. Binding stores shared preferences in the public fields showFavorites and
 * preferences. ServerItemClickListener handles card taps and EpisodeFavoriteClickListener handles
 * icon taps, and both read those fields later, so they depend on at least one bind having run
 * first.
 */
package anime.list;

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
import com.dravinor.day.Server_GO.Activity.Episeod_Activity_GO;
import com.bumptech.glide.Glide;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import model.AnimeItem;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    public final RequestOptions requestOptions;
    /**
     * EpisodeFilter's constructor only stores the reference, so building the filter before items
     * and originalItems are assigned leaves nothing unset when filtering runs.
     */
    public final EpisodeFilter filter = new EpisodeFilter(this);
    public final List<AnimeItem> items;
    public final ArrayList originalItems;
    public UsersDbHelper2 history;
    public Boolean showFavorites;
    public SharedPreferences preferences;

    public EpisodeAdapter(Episeod_Activity_GO context, ArrayList<AnimeItem> items) {
        this.context = context;
        this.items = items;
        // The snapshot is copied once here, so rows added to the caller's list afterwards are not
        // in it. The filter rebuilds items only from this copy.
        this.originalItems = new ArrayList<>(items);
        this.requestOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_eposied, parent, false);
        final EpisodeViewHolder holder = new EpisodeViewHolder(view);
        // One listener is made per holder, not per bind. When tapped, it finds its row through the
        // holder's adapter position.
        final ServerItemClickListener clickListener = new ServerItemClickListener(EpisodeAdapter.this, holder);
        holder.cardLayout.setOnClickListener(clickListener); // Apply onClickListener to the card layout
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        final EpisodeViewHolder h = (EpisodeViewHolder) holder;
        final AnimeItem item = items.get(pos);
        h.titleView.setText(item.title);

        // Both preference reads run on every bind and are stored on the adapter, not on the
        // holder, so the listeners see the values from the latest bind. True is passed as the
        // flag's default.
        this.showFavorites = AppUtils.getBooleanPref(8836896944613652350L, context.getSharedPreferences(StringDecoder.decode(8836896970383456126L), Context.MODE_PRIVATE), true);
        preferences = context.getSharedPreferences(StringDecoder.decode(8836896897369012094L), Context.MODE_PRIVATE);
        // The string stored under item.id, or a decoded default when none is stored, picks the
        // icon: a value equal to the decoded marker shows the visible icon, and any other value
        // shows the crossed-out one.
        String name = preferences.getString(item.id, StringDecoder.decode(8836896884484110206L));
        h.visibilityIcon.setImageResource(
                name.equals(StringDecoder.decode(8836896880189142910L)) ? R.drawable.baseline_visibility_24 : R.drawable.baseline_visibility_off_24
        );
        // A new toggle listener is attached on each bind so that it carries this row's current
        // item.
        h.visibilityIcon.setOnClickListener(new EpisodeFavoriteClickListener(h, item));
        Glide.with(context).load(items.get(pos).imageUrl).apply(requestOptions).into(h.posterImage);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }


    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        // the adapter this holder belongs to
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final TextView titleView;
        public final ImageView posterImage;
        public final ImageView visibilityIcon;
        public final LinearLayout cardLayout;

        public EpisodeViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_eps);
            cardLayout = itemView.findViewById(R.id.card_eps);
            posterImage = itemView.findViewById(R.id.episode_poster);
            visibilityIcon = itemView.findViewById(R.id.img_visible);
        }
    }
}
