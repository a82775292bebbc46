/*
 * Lists each CategoryItem as a row with its title and a Glide-loaded cover image, and opens
 * Info_Activity_TO for the tapped row. Rows come from the item_list layout, and the holder looks
 * up its animeImage2 and animeTitle2 views once. onBindViewHolder then fills those views by
 * position from the shared items list. The constructor builds a single locked RequestOptions with
 * the loading placeholder that every bind reuses, and the holder's click handler reads the
 * adapter's items and context.
 */
package app.anime.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_TO.Activity.Info_Activity_TO;
import com.bumptech.glide.Glide;

import app.scrape.MiscUtils;
import model.CategoryItem;
import com.bumptech.glide.request.RequestOptions;
import util.DisplayUtils;

import java.util.ArrayList;

public final class AnimeListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so later changes the caller makes to the list are what getItemCount and
     * binding see.
     */
    public final ArrayList<CategoryItem> items;
    public final Context context;
    public final RequestOptions requestOptions;

    public AnimeListAdapter(Context appctx, ArrayList<CategoryItem> items) {
        this.items = items;
        this.context = appctx;
        requestOptions = DisplayUtils.buildOptions(items)
                .placeholder(R.drawable.loading_shape)
                .lock();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast matches onCreateViewHolder, which only creates AnimeListHolder.
        AnimeListHolder holder = (AnimeListHolder) viewHolder;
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
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AnimeListHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_list, parent, false);
        return new AnimeListHolder(view);
    }

    public final class AnimeListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final AppCompatImageView coverImage;
        public final TextView titleText;



        public AnimeListHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.animeImage2);
            titleText = itemView.findViewById(R.id.animeTitle2);
            // The whole row, not just the image or the title, triggers onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A tap while the position is NO_POSITION is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final CategoryItem item = items.get(position);
            Intent detailsIntent = new Intent(context, Info_Activity_TO.class);
            detailsIntent.putExtra("title", item.title);
            detailsIntent.putExtra("image", item.image);
            detailsIntent.putExtra("detailUrl", item.detailUrl);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not an
            // Activity.
            detailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(detailsIntent);
        }
    }
}
