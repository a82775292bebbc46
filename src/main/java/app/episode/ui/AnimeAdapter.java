/*
 * Shows ItemModel rows as a title and a poster and opens Info_Activity_MK for the tapped row. The
 * holder registers itself as the click listener once, in its constructor, and looks up its row by
 * adapter position when tapped, so binding never resets a listener. The extras title, image,
 * detailUrl and translate_type carry the row's fields to the detail screen.
 */
package app.episode.ui;

import util.RequestFactory;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_EG.Activity.Info_Activity_MK;
import com.bumptech.glide.Glide;
import model.ItemModel;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class AnimeAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final RequestOptions options;
    public final ArrayList<ItemModel> items;

    public AnimeAdapter(Context context, ArrayList<ItemModel> items) {
        this.items = items;
        this.context = context;
        // Built once from RequestFactory.newOptions with the item list, then given the placeholder
        // and center crop shared by all posters.
        options = RequestFactory.newOptions(items)
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new AnimeViewHolder(MiscUtils.inflateView(parent, R.layout.item_anime, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnimeViewHolder vh = (AnimeViewHolder) holder;
        ItemModel item = items.get(position);

        // Binding only sets the text and the image; click handling stays with the holder.
        vh.title.setText(item.title);
        Glide.with(context)
                .load(item.image)
                .apply(options)
                .into(vh.image);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView image;
        public final TextView title;

        public AnimeViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.animeImage);
            title = view.findViewById(R.id.animeTitle);

            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // An empty list leaves no row to open, so the tap does nothing.
            if (items.size() == 0) {
                return;
            }

            int pos = getAdapterPosition();
            // NO_POSITION comes back while the holder is being removed or before layout, and using
            // it would index the list with -1.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }

            ItemModel item = items.get(pos);

            Intent intent = new Intent(context, Info_Activity_MK.class);
            intent.putExtra("title", item.title);
            intent.putExtra("image", item.image);
            intent.putExtra("detailUrl", item.detailUrl);
            intent.putExtra("translate_type", item.translateType);
            // FLAG_ACTIVITY_NEW_TASK lets the stored context start the activity even when that
            // context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
