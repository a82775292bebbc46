/*
 * Displays EpisodeItemModel rows in the same layout as EpisodeAdapter. Items are keyed in
 * preferences by each item's key and can be filtered through EpisodeFilter. There are two lists:
 * allEpisodes, a copy made at construction that the filter searches, and filteredEpisodes, the
 * caller's list, which rows display and the filter rewrites. Positions from binds and from
 * SearchEpisodeClickListener index filteredEpisodes, so they point into the filtered view. Each
 * bind sets markWatched and prefs for the click and toggle listeners to read.
 */
package app.anime.list2;

import app.anime.info.AppUtils;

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

import app.net.UsersDbHelper2;

import com.dravinor.day.R;
import com.dravinor.day.Server_UP.Activity.Episeod_Activity_WA;

import com.bumptech.glide.Glide;

import crypto.StringDecoder;

import app.scrape.MiscUtils;

import com.bumptech.glide.request.RequestOptions;

import model.EpisodeItemModel;

import java.util.ArrayList;
import java.util.List;

public class SearchEpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public final Context context;
    /**
     * The caller's list, held directly. EpisodeFilter clears and refills it, so the caller's list
     * content changes with every filter pass.
     */
    public final List<EpisodeItemModel> filteredEpisodes;

    /**
     * Fixed at construction and never changed here, so every filter pass, including an empty
     * query, starts from these items.
     */
    public final ArrayList<EpisodeItemModel> allEpisodes;
    public final RequestOptions imageOptions;
    public Boolean markWatched;
    public SharedPreferences prefs;
    public UsersDbHelper2 downloader;
    // Last click time to prevent fast sequential clicks
    public long lastClickTime = 0;

    public final EpisodeFilter filter;

    public SearchEpisodeAdapter(Episeod_Activity_WA context, ArrayList<EpisodeItemModel> episodes) {
        this.context = context;
        this.filteredEpisodes = episodes;
        // A copy, so filtering filteredEpisodes never loses items. Items added to the caller's
        // list afterwards are not in this copy.
        this.allEpisodes = new ArrayList<>(episodes);
        // One filter instance is made per adapter and returned by getFilter.
        this.filter = new EpisodeFilter(this);
        this.imageOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchEpisodeViewHolder viewHolder = (SearchEpisodeViewHolder) holder;
        EpisodeItemModel episode = filteredEpisodes.get(position);
        // Unlike EpisodeAdapter, the title comes from the bound episode.
        viewHolder.title.setText(episode.title);
        // Reread on every bind, so the click listener sees the value from the most recent bind.
        markWatched= AppUtils.getBooleanPref(8836344800797947774L, viewHolder.adapter.context.getSharedPreferences(StringDecoder.decode(8836344826567751550L), Context.MODE_PRIVATE),true);


        viewHolder.adapter.prefs=context.getSharedPreferences(StringDecoder.decode(8836344753553307518L), Context.MODE_PRIVATE);
        // Looks up the mark by the item's key, which is the same key the click and toggle
        // listeners write, while their database writes use the designation.
        if (viewHolder.adapter.prefs.getString(episode.key, StringDecoder.decode(8836344740668405630L)).equals(StringDecoder.decode(8836344736373438334L))) {

            viewHolder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
        } else {
            viewHolder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);

        }

        // A new listener per bind ties the icon to the episode now at this filtered position.
        viewHolder.visibilityIcon.setOnClickListener(new SearchFavoriteToggleListener(viewHolder, episode));


        // Display episode poster
        Glide.with(context)
                .load(filteredEpisodes.get(position).imageUrl)
                .apply(imageOptions)
                .into(viewHolder.poster);
    }

    public int getItemCount() {
        return filteredEpisodes.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eposied, parent, false);
        SearchEpisodeViewHolder viewHolder = new SearchEpisodeViewHolder(view);

        // Attached once per holder and resolves the item through getAdapterPosition at click time.
        SearchEpisodeClickListener clickListener = new SearchEpisodeClickListener(this, viewHolder);
        viewHolder.card.setOnClickListener(clickListener);

        return viewHolder;
    }


    public final class SearchEpisodeViewHolder extends RecyclerView.ViewHolder  {
        /**
         * Exposes the outer adapter so listeners holding only the holder can reach prefs,
         * downloader and context.
         */
        public final SearchEpisodeAdapter adapter = SearchEpisodeAdapter.this;
        public final TextView title;
        public final LinearLayout card;
        public final ImageView poster;
        public final ImageView visibilityIcon;

        public SearchEpisodeViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_eps);
            card = itemView.findViewById(R.id.card_eps);
            poster = itemView.findViewById(R.id.episode_poster);
            visibilityIcon =itemView.findViewById(R.id.img_visible);

        }


    }



    /**
     * Returns the same EpisodeFilter each time, so every search goes through the one filter tied
     * to this adapter's lists.
     */
    public Filter getFilter() {
        return filter;
    }
}
