/*
 * Binds EpisodeItem rows into item_eposied cards. Each bind loads the poster with Glide, rereads
 * the auto-mark flag and the watched-state preferences, and sets the eye icon from the value
 * stored for the episode's c. Card taps go to EpisodeClickListener and eye taps go to
 * WatchedToggleListener. Both listeners read prefs and autoMark from this adapter, so a bind must
 * have run before they are used.
 */
package app.adapter;

import app.anime.info.AppUtils;

import app.model.EpisodeItem;

import app.net.UsersDbHelper2;

import app.scrape.MiscUtils;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_ZD.Activity.Episeod_Activity_ZD;

import com.bumptech.glide.Glide;

import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {

    public final Context context;
    public final List<EpisodeItem> episodes;
    public final RequestOptions glideRequest;

    /**
     * Boxed and only set during a bind, where it falls back to true when nothing is stored. The
     * click listener unboxes it, so it relies on that earlier bind.
     */
    public Boolean autoMark;

    /**
     * Never set here; each listener creates a new UsersDbHelper2 into this field before using it.
     */
    public UsersDbHelper2 watchedStore;

    public SharedPreferences prefs;
    /**
     * One timestamp for the whole list, so the 1000 ms tap guard covers all cards together rather
     * than each card separately.
     */
    public long lastClickTime = 0;

    public EpisodeAdapter(Episeod_Activity_ZD con, ArrayList<EpisodeItem> list) {
        context = con;
        episodes = list;
        glideRequest = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eposied, parent, false);
        EpisodeViewHolder holder = new EpisodeViewHolder(view);
        // Attached once per holder; it reads the holder's adapter position at click time, so
        // recycling needs no new listener.
        EpisodeClickListener listener = new EpisodeClickListener(this, holder);
        holder.cardView.setOnClickListener(listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        EpisodeItem episode = episodes.get(position);
        holder.titleView.setText(StringDecoder.decode(8836125611436963710L));
        // Both values are reread on every bind, so a changed setting affects the next row that is
        // bound.
        autoMark = AppUtils.getBooleanPref(8836125555602388862L, context.getSharedPreferences(StringDecoder.decode(8836125581372192638L),Context.MODE_PRIVATE), true);
        prefs = context.getSharedPreferences(StringDecoder.decode(8836125508357748606L), Context.MODE_PRIVATE);
        // The row counts as watched only when the string stored under c equals the decoded marker.
        // A missing key yields the decoded default instead.
        if (prefs.getString(episode.c, StringDecoder.decode(8836125491177879422L))
                .equals(StringDecoder.decode(8836125486882912126L))) {
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
        } else {
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        }
        // A new toggle listener on each bind captures the episode bound now, replacing the one
        // from the holder's earlier use.
        holder. visibilityIcon.setOnClickListener(new WatchedToggleListener(holder, episode));
        Glide.with(context)
                .load(episodes.get(position).b)
                .apply(glideRequest)
                .into(holder.posterView);
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final LinearLayout cardView;
        public final ImageView posterView;
        public final ImageView visibilityIcon;

        final EpisodeAdapter adapter;

        public EpisodeViewHolder(View view) {
            super(view);
            this.adapter = EpisodeAdapter.this;
            titleView = view.findViewById(R.id.title_eps);
            cardView = view.findViewById(R.id.card_eps);
            posterView = view.findViewById(R.id.episode_poster);
            visibilityIcon = view.findViewById(R.id.img_visible);
        }
    }
}
