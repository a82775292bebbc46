/*
 * Binds a list of episode models to RecyclerView rows that show each episode's name, poster and
 * category. Posters load through Glide with one set of request options shared by every row. Each
 * bind attaches a new AnimeEpisodeClickListener that keeps the row position and reads the
 * adapter's context, episode list and lastClickTime. That makes the adapter the holder of the
 * click-throttling state that all its rows share.
 */
package app.anime.list2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import com.bumptech.glide.Glide;

import app.scrape.MiscUtils;

import com.bumptech.glide.request.RequestOptions;

import util.DisplayUtils;

import model.AnimeEpisodeModel;

import java.util.ArrayList;

public class AnimeEpisodeAdapter extends RecyclerView.Adapter<AnimeEpisodeAdapter.AnimeEpisodeViewHolder> {
    public final Context context;
    /**
     * Held by reference as passed in. Item count and binds read it directly, so the caller's later
     * changes show only after the adapter is notified.
     */
    public final ArrayList<AnimeEpisodeModel> episodes;
    public final RequestOptions imageOptions;


    // Last click time to prevent fast sequential clicks
    public long lastClickTime = 0;


    public AnimeEpisodeAdapter(Context context, ArrayList<AnimeEpisodeModel> episodes) {
        this.episodes = episodes;
        this.context = context;
        // Built once and reused by every bind. The placeholder shows loading_shape until the image
        // arrives, and centerCrop fills the poster view.
        this.imageOptions = DisplayUtils.newImageOptions(episodes).placeholder(R.drawable.loading_shape).centerCrop();
    }

    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public AnimeEpisodeViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_eps_anime, parent, false);
        return new AnimeEpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AnimeEpisodeAdapter.AnimeEpisodeViewHolder holder, int position) {
        AnimeEpisodeModel episode = episodes.get(position);
        holder.title.setText(episode.name);

        Glide.with(context)
                .load(episode.imageUrl).apply(imageOptions)
                .into(holder.poster);
        holder.category.setText(episode.category);

        // The position is fixed at bind time, so the listener opens whatever episode sits at that
        // index in the list when it is clicked.
        AnimeEpisodeClickListener clickListener = new AnimeEpisodeClickListener(this, position);
        holder.itemView.setOnClickListener(clickListener);
    }

    public final class AnimeEpisodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView poster;
        public final TextView title,category;

        public AnimeEpisodeViewHolder(View itemView) {
            super(itemView);

            poster = itemView.findViewById(R.id.img_book);
            title = itemView.findViewById(R.id.tv_title);
            category=itemView.findViewById(R.id.name_category_eps);
            // A view keeps a single click listener, so the listener set on each bind takes the
            // place of this one.
            itemView.setOnClickListener(this);

        }

        public void onClick(View v) {
        }
    }



}
