/*
 * Binds a list of ResultModel entries to rows inflated from item_eps_anime, showing each entry's
 * title, category and poster, and sends row taps to AnimeEpisodeClickListener. The adapter owns
 * lastClickTime, which every listener it creates reads and writes, so the one-second tap guard
 * covers all rows together rather than each row alone. Glide request options are built once in the
 * constructor and reused on every bind.
 */
package app.anime.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ResultModel;
import app.scrape.MiscUtils;
import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import util.DisplayUtils;

import java.util.ArrayList;

/**
 * RecyclerView adapter for anime episode lists.
 * 
 * <ul>
 *   <li>ViewHolder pattern with cached view references</li>
 *   <li>Image loading with Glide</li>
 *   <li>Click handling with debouncing</li>
 * </ul>
 * 
 * @see AnimeEpisodeClickListener for click handling
 */
public final class AnimeEpisodeAdapter extends RecyclerView.Adapter<AnimeEpisodeAdapter.AnimeEpisodeViewHolder> {
    /**
     * The list is held by reference, not copied. Changes the caller makes show up on the next bind
     * or count, and listeners index into it by position.
     */
    public final ArrayList<ResultModel> items;
    public final Context context;
    public final RequestOptions requestOptions;
    /**
     * Holds the elapsedRealtime in milliseconds of the last accepted tap. It starts at 0, so the
     * first tap passes once the device has been up for more than a second.
     */
    public long lastClickTime = 0;

    public AnimeEpisodeAdapter(Context episode_activity, ArrayList<ResultModel> itemList) {
        this.items = itemList;
        this.context = episode_activity;
        // Starts from DisplayUtils.getConfig for the list, then adds the loading_shape placeholder
        // shown while a poster loads and centre cropping into the view.
        this.requestOptions = DisplayUtils.getConfig(itemList)
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    public AnimeEpisodeViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        View view = MiscUtils.inflateView(recyclerView, R.layout.item_eps_anime, recyclerView, false);
        return new AnimeEpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AnimeEpisodeViewHolder holder, int position) {
        // Each bind creates a new AnimeEpisodeClickListener for this position and sets it on the
        // same itemView the holder registered itself on, replacing that listener.
        ResultModel item = items.get(position);
        
        // Set title
        holder.titleView.setText(item.title);

        // Load poster image
        Glide.with(context)
                .load(item.image)
                .apply(requestOptions)
                .into(holder.posterView);

        // Set category/description
        holder.categoryView.setText(item.category);

        // Set click listener
        holder.itemView.setOnClickListener(new AnimeEpisodeClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ViewHolder for anime episode items.
     * 
     * <p>Caches view references for fast access during binding.
     */
    public final class AnimeEpisodeViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        
        public final TextView titleView;
        public final AppCompatImageView posterView;
        public final TextView categoryView;

        public AnimeEpisodeViewHolder(View itemView) {
            super(itemView);
            
            // Cache view references
            this.posterView = itemView.findViewById(R.id.img_book);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.categoryView = itemView.findViewById(R.id.name_category_eps);
            
            // The holder registers itself as the row's click listener here, but onBindViewHolder
            // sets another listener on the same itemView, so this empty onClick is replaced at the
            // first bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Click handled by listener
        }
    }
}
