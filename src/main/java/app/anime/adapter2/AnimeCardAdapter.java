/*
 * Shows each CategoryItem as a card with its title and a cover image fetched with Glide, and opens
 * Info_Activity_TO for the tapped card. onCreateViewHolder inflates item_anime into an
 * AnimeCardHolder, and onBindViewHolder fills it from items. The holder's click handler reads the
 * same items list and context from the enclosing adapter. One locked RequestOptions, built in the
 * constructor with the loading placeholder, is reused for every image load.
 */
package app.anime.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_TO.Activity.Info_Activity_TO;
import com.bumptech.glide.Glide;

import app.scrape.MiscUtils;
import model.CategoryItem;
import com.bumptech.glide.request.RequestOptions;
import util.DisplayUtils;

import java.util.ArrayList;

public final class AnimeCardAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, not copied, so additions or removals made by the caller show up in
     * getItemCount and in binding.
     */
    public final ArrayList<CategoryItem> items;
    public final Context context;
    public final RequestOptions requestOptions;

    public AnimeCardAdapter(Context appctx,ArrayList<CategoryItem> items) {
        this.items = items;
        this.context = appctx;
        // Built once with a loading_shape placeholder and then locked, so the single instance
        // applied on every bind cannot be altered afterwards.
        requestOptions = DisplayUtils.buildOptions(items)
                .placeholder(R.drawable.loading_shape)
                .lock();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns AnimeCardHolder.
        AnimeCardHolder holder = (AnimeCardHolder) viewHolder;
        CategoryItem item = items.get(position);

        // Bind title
        String title = item.title;
        holder.titleText.setText(title);
        // Bind image
        Glide.with(context)
                .load(item.image)
                .apply(requestOptions)
                .into(holder.coverImage);
    }



    @Override
    public AnimeCardHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_anime, parent, false);
        return new AnimeCardHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner rather than static, so a tap can reach the adapter's items and context directly.
     */
    public final class AnimeCardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView coverImage;
        public final TextView titleText;

        public AnimeCardHolder(View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.animeImage);
            titleText = (TextView) itemView.findViewById(R.id.animeTitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With an empty list or no adapter position a tap does nothing.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && items.size() != 0) {
                final CategoryItem item = items.get(position);
                Intent detailsIntent = new Intent(context, Info_Activity_TO.class);
                detailsIntent.putExtra("title", item.title);
                detailsIntent.putExtra("image", item.image);
                detailsIntent.putExtra("detailUrl", item.detailUrl);
                // Starting an activity from a non-Activity context, such as an application
                // context, requires this flag, so with it the call works whichever kind of context
                // the adapter was given.
                detailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailsIntent);
            }
        }
    }
}
