/*
 * Shows an episode list as cards, each with a poster, a title and an eye icon for watched state.
 * onCreateViewHolder inflates a row and wires its card to ServerClickListener, which opens the
 * server screen; onBindViewHolder fills the row, refreshes the shared watchedVisible and prefs
 * fields from two preference files, and gives the eye icon an EpisodeToggleListener for that row's
 * episode. The listeners read and write this adapter's public fields, so prefs and watchedVisible
 * stay null until a first bind.
 */
package app.episodes3;

import app.anime.info.AppUtils;

import app.net.UsersDbHelper2;

import app.scrape.MiscUtils;

import crypto.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import models.Episode;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_BM.Activity.Episeod_Activity_BM;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<Episode> episodes;
    /**
     * Replaced with a new helper on every click that writes history; null until the first such
     * click.
     */
    public UsersDbHelper2 historyStore;
    /**
     * Elapsed-realtime milliseconds of the last accepted card click, shared by every row, so one
     * one-second window covers the whole list.
     */
    public long lastClickTime = 0;
    public SharedPreferences prefs;
    public final RequestOptions requestOptions;
    /**
     * Boxed flag re-read from preferences on each bind, default true; ServerClickListener unboxes
     * it.
     */
    public Boolean watchedVisible;

    public EpisodeAdapter(Episeod_Activity_BM context, ArrayList episodes) {
        this.context = context;
        this.episodes = episodes;
        // Built once and reused for every poster load: loading placeholder, then center crop.
        this.requestOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public final int getItemCount() {
        return this.episodes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder episodeHolder = (EpisodeViewHolder) holder;

        List<Episode> episodes = this.episodes;
        Episode episode = episodes.get(position);

        // Every row gets the same decoded text as its title, not a field of the episode.
        String title = StringDecoder.decode(8837164959162857342L);
        episodeHolder.title.setText(title);

        // Same instance as this, reached through the holder.
        EpisodeAdapter adapter = episodeHolder.adapter;
        SharedPreferences sharedPreferences = adapter.context.getSharedPreferences(StringDecoder.decode(8837164929098086270L), Context.MODE_PRIVATE);
        adapter.watchedVisible = AppUtils.getBooleanPref(8837164903328282494L, sharedPreferences, true);

        SharedPreferences sharedPreferences2 = adapter.context.getSharedPreferences(StringDecoder.decode(8837164856083642238L), Context.MODE_PRIVATE);
        adapter.prefs = sharedPreferences2;

        // The episode link is the preference key; when the key is missing, getString returns the
        // decoded default.
        String storedValue = sharedPreferences2.getString(episode.link, StringDecoder.decode(8837164838903773054L));

        String matchValue = StringDecoder.decode(8837164834608805758L);
        // Only a stored value equal to the decoded marker shows the open eye; anything else, the
        // default included, shows the crossed-out eye.
        int iconResId = storedValue.equals(matchValue) ? R.drawable.baseline_visibility_24 : R.drawable.baseline_visibility_off_24;

        ImageView visibilityIcon = episodeHolder.visibilityIcon;
        visibilityIcon.setImageResource(iconResId);

        // A new listener on each bind captures this position's episode, replacing the one left
        // from the row's earlier use.
        EpisodeToggleListener toggleListener = new EpisodeToggleListener(episodeHolder, episode);
        visibilityIcon.setOnClickListener(toggleListener);

        String posterUrl = episodes.get(position).imageUrl;
        Glide.with(this.context).load(posterUrl).apply(this.requestOptions).into(episodeHolder.poster);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
        EpisodeViewHolder holder = new EpisodeViewHolder(view);

        // Set once per holder, not per bind; the listener finds its episode through
        // getAdapterPosition at click time.
        ServerClickListener listener = new ServerClickListener(this, holder);
        holder.card.setOnClickListener(listener);

        return holder;
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, reached by the click listeners
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final LinearLayout card;
        public final ImageView poster;
        public final TextView title;
        public final ImageView visibilityIcon;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title_eps);
            this.card = (LinearLayout) itemView.findViewById(R.id.card_eps);
            this.poster = (ImageView) itemView.findViewById(R.id.episode_poster);
            this.visibilityIcon = (ImageView) itemView.findViewById(R.id.img_visible);
        }
    }
}
