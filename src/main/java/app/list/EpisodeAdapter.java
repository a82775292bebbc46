/*
 * Lists episodes with a title, a poster and a watched icon, and supports filtering by name.
 * episodes is the list on screen and is the same object the caller passed in. allEpisodes is a
 * copy taken at construction, which EpisodeFilter searches and refills episodes from. Binding
 * loads the prefs and the nightMode flag that the two click listeners later read, so those
 * listeners need a bind to have happened first. An episode counts as watched when the value "1" is
 * stored under its detailUrl.
 */
package app.list;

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
import com.dravinor.day.Server_YA.Activity.Episeod_Activity_YA;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import app.net.UsersDbHelper2;
import util.DisplayUtils;
import model.EpisodeItem;

public final class EpisodeAdapter extends RecyclerView.Adapter implements Filterable {
   public final Context context;
    public final List<EpisodeItem> episodes;
    /**
     * A snapshot of the starting list. Items added to the caller's list later are not in it, so a
     * filter pass drops them.
     */
    public final ArrayList<EpisodeItem> allEpisodes;
    public SharedPreferences prefs;
    public Boolean nightMode;
    public UsersDbHelper2 tracker;
    public final RequestOptions placeholder;
    /**
     * It only stores this adapter, so it sees allEpisodes even though it is created before the
     * constructor body runs. Every getFilter call returns this one instance.
     */
    public final EpisodeFilter filter = new EpisodeFilter(this);
    public EpisodeAdapter(Episeod_Activity_YA context, ArrayList<EpisodeItem> episode) {

        this.context = context;
        this.episodes = episode;
        this.allEpisodes = new ArrayList<>(episode);
        placeholder = DisplayUtils.getConfig(episode)
                .placeholder(R.drawable.loading_shape).centerCrop();
    }


    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context)
                .inflate(R.layout.item_eposied, parent, false);
        EpisodeViewHolder holder = new EpisodeViewHolder(layout);
        // The click listener is set once per holder and reads the holder's position on each tap.
        holder.cardView.setOnClickListener(new EpisodeClickListener(this,holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder item, final int position) {
        EpisodeViewHolder holder = (EpisodeViewHolder)item;
        String name = episodes.get(position).name;
        holder.titleView.setText(name);
        // Defaults to true when the key is absent. EpisodeClickListener marks an episode as
        // watched on open only while this is true.
        nightMode = context.getSharedPreferences("night", Context.MODE_PRIVATE)
                .getBoolean("night_mode", true);


        prefs = context.getSharedPreferences("go", Context.MODE_PRIVATE);

        // A missing key gives an empty string, which counts as unwatched, the same as "0".
        String value = prefs.getString(episodes.get(position).detailUrl, "");
        int imageResource;
        if (value.equals("1")) {
            imageResource = R.drawable.baseline_visibility_24;
        } else {
            imageResource = R.drawable.baseline_visibility_off_24;
        }

        holder.visibleIcon.setImageResource(imageResource);

        // A new listener is made on each bind and captures the episode object itself, so the
        // toggle acts on the episode shown at bind time.
        holder.visibleIcon.setOnClickListener(new WatchToggleListener(this, holder, episodes.get(position)));


        Glide.with(context).load(episodes.get(position).image).apply(placeholder).into(holder.posterView);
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
        public final TextView titleView;
        public final LinearLayout cardView;
        public final ImageView posterView;
        public final ImageView visibleIcon;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_eps);
            cardView = itemView.findViewById(R.id.card_eps);
            posterView = itemView.findViewById(R.id.episode_poster);
            visibleIcon = itemView.findViewById(R.id.img_visible);
        }
    }
}
