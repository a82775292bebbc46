/*
 * Shows episode cards and supports search through EpisodeFilter, which rewrites the displayed list
 * in place but always reads from a full copy taken at construction. Binding a row reloads two
 * SharedPreferences files into adapter fields, picks the visibility icon from the string stored
 * under the episode key, and attaches a FavoriteClickListener for that episode. Card taps go to an
 * EpisodeClickListener. The listeners rely on the adapter's preferences, markEnabled and
 * lastClickTime, so a row must be bound before its listeners run.
 */
package anime.episode;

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
import com.dravinor.day.Server_PO.Activity.Episeod_Activity_PO;
import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import app.scrape.MiscUtils;
import crypto.StringDecoder;
import episodemodel.EpisodeItem;

/**
 * A RecyclerView adapter for displaying a list of episodes.
 * It also handles filtering episodes based on a search query.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter implements Filterable {

    public final Context context;
    /**
     * This is the same list object the caller passed in, not a copy, so filter results also
     * replace the caller's list contents.
     */
    public final List<EpisodeItem> episodes;
    /**
     * Unfiltered snapshot that every filter pass reads from; later changes to the caller's list do
     * not reach it.
     */
    public final ArrayList<EpisodeItem> allEpisodes;
    public final EpisodeFilter filter = new EpisodeFilter(this);
    public Boolean markEnabled;
    /**
     * Shared debounce timestamp in elapsedRealtime milliseconds. EpisodeClickListener ignores card
     * taps that come within 1000 ms of the last accepted one.
     */
    public long lastClickTime = 0;
    public final RequestOptions requestOptions;
    public UsersDbHelper2 sourceHelper;
    public SharedPreferences preferences;

    public EpisodeAdapter(Episeod_Activity_PO context, ArrayList episodes) {
        this.context = context;
        this.episodes = episodes;
        this.allEpisodes = new ArrayList<>(episodes);
        this.requestOptions = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    @androidx.annotation.NonNull
    public EpisodeViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eposied, parent, false);
        EpisodeViewHolder viewHolder = new EpisodeViewHolder(view);
        // Made once per holder. The listener reads the holder's current adapter position at tap
        // time, so a recycled holder opens the episode it now shows.
        EpisodeClickListener clickListener = new EpisodeClickListener(this, viewHolder);
        viewHolder.cardView.setOnClickListener(clickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        EpisodeItem episode = episodes.get(position);

        viewHolder.titleView.setText(episode.title);
        // Re-read on every bind, defaulting to true when no boolean is stored.
        // EpisodeClickListener reads it to decide whether to mark the tapped episode.
        viewHolder.adapter.markEnabled = AppUtils.getBooleanPref(8836560850537838462L,
                viewHolder.adapter.context.getSharedPreferences(StringDecoder.decode(8836560876307642238L), Context.MODE_PRIVATE), true);
        viewHolder.adapter.preferences = viewHolder.adapter.context.getSharedPreferences(StringDecoder.decode(8836560803293198206L), Context.MODE_PRIVATE);

        // A key with no stored string falls back to the decoded default before the comparison. A
        // match shows the visible icon; anything else shows the crossed-out one.
        int iconResId = viewHolder.adapter.preferences.getString(episode.key, StringDecoder.decode(8836560790408296318L))
                .equals(StringDecoder.decode(8836560786113329022L))
                ? R.drawable.baseline_visibility_24
                : R.drawable.baseline_visibility_off_24;
        viewHolder.visibilityIcon.setImageResource(iconResId);

        // A new listener per bind, because it captures this position's EpisodeItem instead of
        // looking the item up at click time.
        viewHolder.visibilityIcon.setOnClickListener(new FavoriteClickListener(viewHolder, episode));

        Glide.with(context)
                .load(episodes.get(position).url)
                .apply(requestOptions)
                .into(viewHolder.posterView);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        // The adapter that owns this holder
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final TextView titleView;
        public final LinearLayout cardView;
        public final ImageView posterView;
        public final ImageView visibilityIcon;

        public EpisodeViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_eps);
            cardView = itemView.findViewById(R.id.card_eps);
            posterView = itemView.findViewById(R.id.episode_poster);
            visibilityIcon = itemView.findViewById(R.id.img_visible);
        }
    }
}
