/*
 * Shows EpisodeListItem rows in a RecyclerView, each with a name, a Glide-loaded image and an eps
 * text, inflated from item_eps_anime and bound by position. A tap on a row opens
 * Server_Activity_MK through ServerListClickListener. That listener reads this adapter's items and
 * context fields.
 */
package app.episode.ui;

import app.scrape.MiscUtils;
import com.bumptech.glide.request.RequestOptions;
import model.EpisodeListItem;
import util.DisplayUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class AnimeEpisodeListAdapter extends RecyclerView.Adapter {
    public final ArrayList<EpisodeListItem> items;
    public final Context context;
    /**
     * Built once in the constructor and applied to every image load, so each image shows
     * loading_shape while it loads and is center-cropped.
     */
    public final RequestOptions requestOptions;

    public AnimeEpisodeListAdapter(Context context, ArrayList<EpisodeListItem> items) {
        this.items = items;
        this.context = context;
        this.requestOptions =
                DisplayUtils.createOptions(items)
                        .placeholder(R.drawable.loading_shape)
                        .centerCrop();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
        View view= MiscUtils.inflateView(parent,
                R.layout.item_eps_anime, parent, false);
        return new AnimeEpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnimeEpisodeViewHolder viewHolder = (AnimeEpisodeViewHolder) holder;
        EpisodeListItem item = items.get(position);
        viewHolder.title.setText(item.name);
        Glide.with(context).load(item.image).apply(requestOptions).into(viewHolder.image);
        viewHolder.category.setText(item.eps);
        // A View keeps a single click listener, so this replaces the one the holder set in its
        // constructor. The listener captures the position at bind time.
        viewHolder.itemView.setOnClickListener(new ServerListClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the three child views so binding does not look them up again.
     */
    public final class AnimeEpisodeViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {
        public final TextView title;
        public final TextView category;
        public final ImageView image;

        public AnimeEpisodeViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_book);
            title = itemView.findViewById(R.id.tv_title);
            category = itemView.findViewById(R.id.name_category_eps);
            // Replaced on every bind by the listener set in onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
