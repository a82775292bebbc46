/*
 * Binds a list of AnimeItem objects to grid cells, showing each title and loading its image with
 * Glide through one RequestOptions built in the constructor and reused for every bind. Each view
 * holder listens for clicks on its whole cell, looks up the item at its current adapter position
 * and starts Info_Activity_ZD with the item's title, image, detail URL and id as extras. The list
 * passed in is held by reference, so item counts and clicks see its current contents.
 */
package app.adapter;

import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_ZD.Activity.Info_Activity_ZD;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.model.AnimeItem;
import app.scrape.MiscUtils;
import com.bumptech.glide.request.RequestOptions;

public final class AnimeGridAdapter extends RecyclerView.Adapter<AnimeGridAdapter.AnimeGridViewHolder> {
    public final ArrayList<AnimeItem> items;
    /**
     * Built once so every bind applies the same placeholder and center crop instead of rebuilding
     * options per cell.
     */
    public final RequestOptions requestOptions;
    public final Context context;

    public final class AnimeGridViewHolder extends RecyclerView.ViewHolder
            implements android.view.View.OnClickListener {
        public final ImageView image;
        public final TextView title;

        public AnimeGridViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.animeImage);
            this.title = itemView.findViewById(R.id.animeTitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            if (items.size() != 0) {
                int position = this.getAdapterPosition();
                // getAdapterPosition returns NO_POSITION when the holder is no longer tied to a
                // laid-out item, for example after the list changed and before the next layout
                // pass, and get(-1) would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                AnimeItem item = items.get(position);

                Intent intent = new Intent(context, Info_Activity_ZD.class);
                intent.putExtra("title", item.title);
                intent.putExtra("image", item.image);
                intent.putExtra("detailUrl", item.detailUrl);
                intent.putExtra("id", item.id);

                // The flag lets startActivity work when context is not an Activity, such as an
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity((intent));

            }
        }
    }

    public AnimeGridAdapter(Context ctx, ArrayList<AnimeItem> items) {
        this.context = ctx;
        this.items = items;
        this.requestOptions = DisplayUtils.buildRequest(items).placeholder(R.drawable.loading_shape).centerCrop();

    }

    @Override
    public void onBindViewHolder(AnimeGridViewHolder holder, int position) {
        AnimeItem s = items.get(position);
        holder.title.setText(s.title);

        // Glide clears any earlier request on this recycled ImageView before starting this one, so
        // a fast scroll does not leave another item's image in the cell.
        Glide.with(this.context)
                .load(s.image)
                .apply(this.requestOptions)
                .into(holder.image);
    }

    @Override
    public AnimeGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnimeGridViewHolder(MiscUtils.inflateView(parent, R.layout.item_anime, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
