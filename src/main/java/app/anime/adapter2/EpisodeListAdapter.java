/*
 * Shows ScrapedItem rows with a title, an episode label and a poster, and sends taps to
 * EpisodeItemClickListener, which opens Server_Activity_TO. Each bind replaces the item view's
 * click listener with one that carries that row's position, overriding the listener the holder set
 * on itself in its constructor. lastClickTime is the throttle state shared by all of those
 * listeners.
 */
package app.anime.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;
import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import model.ScrapedItem;
import com.bumptech.glide.request.RequestOptions;
import util.RequestFactory;

import java.util.ArrayList;

public final class EpisodeListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final RequestOptions options;
    /**
     * Kept by reference; this adapter only reads from it.
     */
    public final ArrayList<ScrapedItem> items;

    // Click tracking state to prevent multiple clicks
    public long lastClickTime = 0;

    public EpisodeListAdapter(Context context, ArrayList<ScrapedItem> items) {
        this.items = items;
        this.context = context;
        // The base options come from RequestFactory.newOptions, given the item list, and then get
        // the loading_shape placeholder and the center crop used for every poster.
        options = RequestFactory.newOptions(items)
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new EpisodeListViewHolder(
                MiscUtils.inflateView(parent, R.layout.item_eps_anime, parent, false)
        );
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final EpisodeListViewHolder vh = (EpisodeListViewHolder) holder;
        final ScrapedItem item = items.get(position);

        vh.title.setText(item.name);

        Glide.with(context)
                .load(item.image)
                .apply(options)
                .into(vh.image);

        // The episode string is shown in the view named category.
        vh.category.setText(item.episode);

        // itemView is the same view the holder passed to setOnClickListener in its constructor, so
        // this call replaces the holder as the listener for bound rows.
        vh.itemView.setOnClickListener(new EpisodeItemClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class EpisodeListViewHolder
            extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView image;
        public final TextView title, category;

        public EpisodeListViewHolder(final View view) {
            super(view);
            image = view.findViewById(R.id.img_book);
            title = view.findViewById(R.id.tv_title);
            category = view.findViewById(R.id.name_category_eps);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(final View view) {}
    }
}
