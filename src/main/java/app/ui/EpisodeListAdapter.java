/*
 * Shows CategoryItem rows with a name, a Glide-loaded image and an episode label, and opens the
 * server screen through EpisodeItemClickListener when a row is tapped. The caller's list is held
 * by reference, and the Glide options are made once and reused for each bind.
 */
package app.ui;

import app.scrape.MiscUtils;
import com.bumptech.glide.request.RequestOptions;
import util.DisplayUtils;
import model.CategoryItem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.EpisodeListViewHolder> {
    public final ArrayList<CategoryItem> episodes;
    public final RequestOptions glideOptions;
    public final Context context;


    public EpisodeListAdapter(Context context, ArrayList<CategoryItem> episodes) {
        this.episodes = episodes;
        this.context = context;
        // Options are created once and shared by every row's image load, giving a placeholder and
        // a center crop.
        glideOptions = DisplayUtils.newRequestOptions(episodes).placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public final EpisodeListViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View v = MiscUtils.inflateView(parent, R.layout.item_eps_anime, parent, false);
        return new EpisodeListViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(EpisodeListViewHolder holder, final int position) {
        holder.titleView.setText(episodes.get(position).name);
        CategoryItem episode = episodes.get(position);
        Glide.with(context).load(episode.image).apply(glideOptions).into(holder.imageView);
        // Fills the category label with the item's episode value.
        holder.categoryView.setText( episodes.get(position).episode);

        // Replaces the listener the holder set on itemView in its constructor, so row taps go to
        // EpisodeItemClickListener with this bind's position; each rebind installs a fresh one.
        holder.itemView.setOnClickListener(new EpisodeItemClickListener(this, position));

    }

    @Override
    public final int getItemCount() {
        return episodes.size();
    }

    public final class EpisodeListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView categoryView;
        public EpisodeListViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.img_book);
            titleView = v.findViewById(R.id.tv_title);
            categoryView = v.findViewById(R.id.name_category_eps);
            // Every bind replaces this registration with the adapter's own item listener.
            v.setOnClickListener(this);
        }
        @Override
        public final void onClick(View view) {
        }
    }
}
