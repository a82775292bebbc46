package app.anime.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.RawFields;
import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

/**
 * RecyclerView adapter for news list.
 * 
 * <ul>
 *   <li>ViewHolder pattern with cached view references</li>
 *   <li>Image loading with Glide</li>
 * </ul>
 * 
 * @see NewsClickListener for click handling
 */
public final class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    /**
     * Adapter for the news list. Tapping a card opens the full item through NewsClickListener.
     */
    public final ArrayList<RawFields> items;
    public final Context context;

    public NewsAdapter(Context home_activity, ArrayList<RawFields> itemList) {
        this.items = itemList;
        this.context = home_activity;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_news, recyclerView, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        // Set click listener
        holder.cardView.setOnClickListener(new NewsClickListener(this, position));
        
        // Load image
        Glide.with(context)
                .load(items.get(position).cover)
                .into(holder.imageView);

        // Set title
        holder.titleView.setText(items.get(position).title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ViewHolder for news items.
     * 
     * <p>Caches view references for fast access during binding.
     */
    public final class NewsViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView imageView;
        public final MaterialCardView cardView;

        public NewsViewHolder(View itemView) {
            super(itemView);
            
            // Cache view references
            this.titleView = itemView.findViewById(R.id.News_Title);
            this.imageView = itemView.findViewById(R.id.News_Image);
            this.cardView = itemView.findViewById(R.id.card);
        }
    }
}
