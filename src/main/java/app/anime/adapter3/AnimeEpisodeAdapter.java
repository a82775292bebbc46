/*
 * Shows a list of anime cards in a RecyclerView, with a title, a poster loaded through Glide and a
 * category line on each row. Rows are inflated from item_eps_anime and bound by position. Each
 * bind attaches a new ServerClickListener that opens Server_Activity_PM for that card. The adapter
 * holds the lastClickTime that every such listener reads and writes, so taps on any row share one
 * debounce.
 */
package app.anime.adapter3;

import util.RequestFactory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;

import com.dravinor.day.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class AnimeEpisodeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<v4.AnimeCard> items;
    public final RequestOptions imageOptions;
    /**
     * Time of the last accepted tap in SystemClock.elapsedRealtime milliseconds. It starts at 0
     * and is written only by ServerClickListener, so a tap on one row also blocks quick taps on
     * the others.
     */
    public long lastClickTime = 0;

    public AnimeEpisodeAdapter(Context context, ArrayList<v4.AnimeCard> items) {
        this.items = items;
        this.context = context;
        // Built once and reused for every bind: Glide shows the loading placeholder until the
        // image arrives, then center-crops the image into the view.
        this.imageOptions = RequestFactory.create(items).placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_eps_anime, parent, false);
        return new AnimeEpisodeViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnimeEpisodeViewHolder viewHolder = (AnimeEpisodeViewHolder) holder;
        v4.AnimeCard entry = this.items.get(position);
        
        String title = entry.title;
        viewHolder.titleView.setText(title);
        
        String imageUrl = entry.imageUrl;
        com.bumptech.glide.Glide.with(this.context).load(imageUrl)
            .apply(this.imageOptions)
            .into(viewHolder.imageView);
            
        String category = entry.category;
        viewHolder.categoryView.setText(category);
        
        // A new listener is made on every bind and keeps this position. It replaces the holder's
        // own empty click listener that was set in its constructor.
        ServerClickListener listener = new ServerClickListener(this, position);
        viewHolder.itemView.setOnClickListener(listener);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Caches the three row views so binding does not search the layout again for each row.
     */
    public final class AnimeEpisodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView categoryView;

        public AnimeEpisodeViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.img_book);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.categoryView = itemView.findViewById(R.id.name_category_eps);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // Replaced by ServerClickListener when the item is bound
        }
    }
}
