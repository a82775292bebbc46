/*
 * Shows EpisodeItem rows with a title, a poster and a visibility icon. The icon reflects a string
 * stored in SharedPreferences under the episode's designation. Each bind reloads a boolean
 * preference into markWatched and the preference store into prefs, and EpisodeClickListener and
 * FavoriteToggleListener then read both through the adapter. The card's click listener is attached
 * once per view holder and looks up the holder's position at click time. The icon's listener is
 * replaced on every bind with the item just bound.
 */
package app.anime.list2;

import app.anime.info.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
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

import model.EpisodeItem;

import java.util.ArrayList;
import java.util.List;

public class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<EpisodeItem> episodes;
    public final RequestOptions imageOptions;
    /**
     * Null until a bind assigns it. The click listener unboxes it when deciding whether to mark an
     * episode.
     */
    public Boolean markWatched;
    /**
     * Set on every bind and read by both listeners, which edit it and look up episodes by
     * designation.
     */
    public SharedPreferences prefs;

    /**
     * Nothing in this adapter creates it. The click and toggle listeners each assign a new
     * UsersDbHelper2 before writing.
     */
    public UsersDbHelper2 downloader;
    // Last click time to prevent fast sequential clicks
    public long lastClickTime = 0;

    public EpisodeAdapter(Episeod_Activity_WA context, ArrayList<EpisodeItem> episodes) {
        this.context = context;
        this.episodes = episodes;
        // Built once and shared by all binds, with loading_shape shown until a poster loads and
        // centerCrop filling the view.
        this.imageOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    }


    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        EpisodeItem episode = episodes.get(position);
        // The title text is a fixed decoded string, so it is the same for every row rather than
        // coming from the episode.
        viewHolder.title.setText(StringDecoder.decode(8836345170165135230L));
        // Reread on every bind, so a change to the stored flag takes effect the next time a row
        // binds.
        markWatched= AppUtils.getBooleanPref(8836345114330560382L, viewHolder.adapter.context.getSharedPreferences(StringDecoder.decode(8836345140100364158L), Context.MODE_PRIVATE),true);


        viewHolder.adapter.prefs=context.getSharedPreferences(StringDecoder.decode(8836345067085920126L), Context.MODE_PRIVATE);
        // The icon shows baseline_visibility_24 only when the string stored under the designation
        // equals the decoded constant. Any other stored value shows baseline_visibility_off_24.
        if (viewHolder.adapter.prefs.getString(episode.designation, StringDecoder.decode(8836345049906050942L)).equals(StringDecoder.decode(8836345045611083646L))) {

             viewHolder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
        } else {
            viewHolder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);

        }

        // A new listener per bind ties the icon to the episode now shown in this recycled row.
        viewHolder.visibilityIcon.setOnClickListener(new FavoriteToggleListener(viewHolder, episode));


        // Display episode poster
        Glide.with(context)
                .load(episodes.get(position).imageUrl)
                .apply(imageOptions)
                .into(viewHolder.poster);
    }

    public int getItemCount() {
        return episodes.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eposied, parent, false);
        EpisodeViewHolder viewHolder = new EpisodeViewHolder(view);

        // Attached once when the holder is created. The listener resolves the episode through
        // getAdapterPosition on each click, so it follows the holder across recycling.
        EpisodeClickListener clickListener = new EpisodeClickListener(this, viewHolder);
        viewHolder.card.setOnClickListener(clickListener);

        return viewHolder;
    }


    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the outer adapter so that listeners holding only the holder can reach its prefs,
         * downloader and context.
         */
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final TextView title;
        public final LinearLayout card;
        public final ImageView poster;
        public final ImageView visibilityIcon;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_eps);
            card = itemView.findViewById(R.id.card_eps);
            poster = itemView.findViewById(R.id.episode_poster);
            visibilityIcon =itemView.findViewById(R.id.img_visible);

        }
    }

}
