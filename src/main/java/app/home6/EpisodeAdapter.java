/*
 * Shows a filterable list of episodes, each with a title, a poster and a visibility icon, and
 * sends taps either to the server list screen or to the visibility toggle. It holds two lists.
 * episodes is the caller's list, which is displayed and rewritten by filtering. episodesCopy is a
 * snapshot taken at construction, and every filter pass searches it. Each bind loads the
 * preferences and the favorites flag into adapter fields, and both click listeners read those
 * fields, so they depend on at least one bind having run.
 */
package app.home6;

import android.annotation.SuppressLint;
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
import app.model.EpisodeItem;
import app.net.UsersDbHelper2;
import app.scrape.MiscUtils;
import com.bumptech.glide.Glide;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;

import com.dravinor.day.R;
import com.dravinor.day.Server_FO.Activity.Episeod_Activity_FO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    public final List<EpisodeItem> episodes;
    /**
     * Filtering rebuilds episodes from this snapshot, so clearing the query brings back every
     * episode.
     */
    public final ArrayList<EpisodeItem> episodesCopy;
    public SharedPreferences prefs;
    /**
     * Not set here; the click listeners create it, so it stays null until the first click.
     */
    public UsersDbHelper2 downloader;
    /**
     * Boxed and assigned only in onBindViewHolder; the server click listener unboxes it.
     */
    public Boolean favoritesEnabled;
    public final EpisodeFilter filter = new EpisodeFilter(this);
    public final RequestOptions placeholderRequest;

    public final class EpisodeFilter extends Filter {
        private final EpisodeAdapter adapter;

        public EpisodeFilter(EpisodeAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence queryText) {

            List<EpisodeItem> filteredList = new ArrayList <> ();
            // An empty query copies the whole snapshot. Otherwise each title is lowercased before
            // it is tested against the query.
            if (queryText.toString().isEmpty())
                filteredList.addAll(adapter.episodesCopy);
            else    for (EpisodeItem list : adapter.episodesCopy) {
                if (u0_2.k(queryText, list.title.toLowerCase()))
                    filteredList.add(list);
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }
        @Override
        public void publishResults(CharSequence queryText, FilterResults filterResults) {
            // Runs on the main thread after filtering. It replaces the contents of the displayed
            // list in place, which also changes the list the caller passed in, and then redraws
            // every row.
            adapter.episodes.clear();
            adapter.episodes.addAll((Collection)filterResults.values);
            adapter.notifyDataSetChanged();
        }
    }

    public EpisodeAdapter(Episeod_Activity_FO context, ArrayList <EpisodeItem> episodes) {
        this.context = context;
        this.episodes = episodes;
        // The copy is taken before any filtering, so later filters never search a list that an
        // earlier filter already shrank.
        this.episodesCopy = new ArrayList<>(episodes);
        placeholderRequest =
                MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        final EpisodeViewHolder episodeHolder = (EpisodeViewHolder) holder;
        EpisodeItem episode = episodes.get(position);
        String episodesTitle = episode.title;

        episodeHolder.titleText.setText(episodesTitle);

        // Each bind reloads the favorites flag and the preferences into adapter fields, and the
        // click listeners rely on them being set.
        episodeHolder.adapter.favoritesEnabled = AppUtils.getBooleanPref(8837034572545685374L, episodeHolder.adapter.context.getSharedPreferences(StringDecoder.decode(8837034598315489150L), Context.MODE_PRIVATE), true);
        episodeHolder.adapter.prefs = episodeHolder.adapter.context.getSharedPreferences(StringDecoder.decode(8837034525301045118L), Context.MODE_PRIVATE);
        // Reads the value stored under the episode's link, or a default when the link has none,
        // and compares it to a fixed marker. The result picks the visible or hidden icon.
        boolean isVisible = episodeHolder.adapter.prefs.getString(episode.link, StringDecoder.decode(8837034512416143230L)).equals(StringDecoder.decode(8837034508121175934L));

        ImageView visibilityIcon = episodeHolder.visibilityIcon;
        visibilityIcon.setImageResource(isVisible ? R.drawable.baseline_visibility_24 : R.drawable.baseline_visibility_off_24);
        // A new listener on every bind captures the current holder and episode, so a recycled row
        // never acts on an episode it showed before.
        visibilityIcon.setOnClickListener(new FavoriteClickListener(episodeHolder, episode));

        Glide.with(context)
                .load(episodes.get(position).imageUrl)
                .apply(placeholderRequest)
                .into(episodeHolder.posterImage);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        var view = LayoutInflater.from(context).inflate(R.layout.item_eposied, parent,
                false);
        EpisodeViewHolder vh = new EpisodeViewHolder(view);
        // Attached once per holder. It looks the episode up by adapter position at click time,
        // because filtering changes which episode sits at each position.
        vh.cardLayout.setOnClickListener(new ServerClickListener(this, vh));
        return vh;
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        final EpisodeAdapter adapter;
        public final TextView titleText;
        public final LinearLayout cardLayout;
        public final ImageView posterImage;
        public final ImageView visibilityIcon;


        public EpisodeViewHolder(View itemView) {
            super(itemView);
            this.adapter = EpisodeAdapter.this;
            titleText = itemView.findViewById(R.id.title_eps);
            cardLayout = itemView.findViewById(R.id.card_eps);
            posterImage = itemView.findViewById(R.id.episode_poster);
            visibilityIcon = itemView.findViewById(R.id.img_visible);
        }
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
