/*
 * Lists the episodes of a series in a RecyclerView with a poster, a title and an eye icon that
 * shows whether the episode is marked as watched. The marks live in SharedPreferences keyed by
 * each entry's designation. onBindViewHolder reads them to pick the icon and refreshes the
 * adapter's prefs and watchedTrackingEnabled fields. EpisodeClickListener is set once per holder
 * and opens the server screen, while WatchedToggleListener is set on each bind and flips the mark.
 * Both read those fields, so they need a bind to have run first.
 */
package app.anime.adapter3;

import app.anime.info.AppUtils;

import app.net.UsersDbHelper2;

import app.scrape.MiscUtils;

import crypto.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.Episeod_Activity_PM;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<episode.EpisodeEntry> episodes;
    public final RequestOptions imageOptions;
    public long lastClickTime = 0;
    /**
     * Set in onBindViewHolder, not in the constructor, so it is null until the first row has been
     * bound.
     */
    public SharedPreferences prefs;
    /**
     * Replaced with a new helper by each listener click before that click touches the database.
     */
    public UsersDbHelper2 downloadManager;
    /**
     * Refreshed on every bind; the listeners read it to decide whether opening an episode should
     * also mark it.
     */
    public Boolean watchedTrackingEnabled;

    public EpisodeAdapter(Episeod_Activity_PM context, ArrayList<episode.EpisodeEntry> episodes) {
        this.context = context;
        this.episodes = episodes;
        this.imageOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
        EpisodeViewHolder viewHolder = new EpisodeViewHolder(view);
        // Attached once per holder. It looks up the holder's current adapter position when tapped,
        // so a recycled row needs no new card listener.
        EpisodeClickListener listener = new EpisodeClickListener(this, viewHolder);
        viewHolder.cardView.setOnClickListener(listener);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        List<episode.EpisodeEntry> episodes = this.episodes;
        episode.EpisodeEntry episodeEntry = episodes.get(position);

        String title = StringDecoder.decode(8836588578846701438L);
        viewHolder.titleView.setText(title);

        // Read again on every bind, with true as the default when the flag is absent, so a change
        // to the setting is picked up as rows are redrawn.
        this.watchedTrackingEnabled = AppUtils.getBooleanPref(8836588523012126590L, this.context.getSharedPreferences(StringDecoder.decode(8836588548781930366L), Context.MODE_PRIVATE), true);

        this.prefs = this.context.getSharedPreferences(StringDecoder.decode(8836588475767486334L), Context.MODE_PRIVATE);

        // The open eye is chosen only when the stored value for this designation equals the
        // decoded marker. A missing key falls back to the decoded default before that comparison
        // is made.
        int iconRes = this.prefs.getString(episodeEntry.designation, StringDecoder.decode(8836588458587617150L))
                      .equals(StringDecoder.decode(8836588454292649854L)) ?
                      R.drawable.baseline_visibility_24 :
                      R.drawable.baseline_visibility_off_24;
        viewHolder.visibilityButton.setImageResource(iconRes);

        // Rebuilt on every bind, unlike the card listener, because it keeps the entry itself
        // rather than a position.
        WatchedToggleListener listener = new WatchedToggleListener(this, viewHolder, episodeEntry);
        viewHolder.visibilityButton.setOnClickListener(listener);
        
        String imageUrl = episodeEntry.imageUrl;
        com.bumptech.glide.Glide.with(this.context).load(imageUrl)
            .apply(this.imageOptions)
            .into(viewHolder.posterView);
    }

    @Override
    public final int getItemCount() {
        return this.episodes.size();
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final LinearLayout cardView;
        public final ImageView posterView;
        public final ImageView visibilityButton;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.title_eps);
            this.cardView = itemView.findViewById(R.id.card_eps);
            this.posterView = itemView.findViewById(R.id.episode_poster);
            this.visibilityButton = itemView.findViewById(R.id.img_visible);
        }
    }
}
