/*
 * Binds a list of AnimeItem entries into a RecyclerView grid. Each cell shows the item's title and
 * an image that Glide loads with one shared placeholder and center-crop option set.
 * onCreateViewHolder inflates item_anime into an AnimeGridViewHolder, and onBindViewHolder fills
 * it by position. Tapping a cell opens Info_Activity_PM with the tapped item's title, image, link
 * and info as extras. The holders read the adapter's items list and context directly, so a click
 * resolves against whatever the list holds at that moment.
 */
package app.anime.adapter3;

import util.RequestFactory;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.Info_Activity_PM;
import com.bumptech.glide.Glide;

import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import app.scrape.MiscUtils;
import v4.AnimeItem;

import java.util.ArrayList;

public final class AnimeGridAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list by reference; the constructor stores it without copying, so later
     * changes by the caller show here once the adapter is notified.
     */
    public final ArrayList<AnimeItem> items;

    public final RequestOptions requestOptions;

    public final Context context;

    public AnimeGridAdapter(Context context, ArrayList items) {
        this.items = items;
        this.context = context;
        // RequestFactory.newOptions receives the items list. The options get the loading_shape
        // placeholder and center-crop, are built once, and are reused for every bind.
        RequestOptions options = RequestFactory.newOptions(items);
        this.requestOptions = options.placeholder(R.drawable.loading_shape)
            .centerCrop();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only AnimeGridViewHolder instances for
        // this adapter.
        AnimeGridViewHolder holder = (AnimeGridViewHolder) viewHolder;
        AnimeItem dataItem = this.items.get(position);
        holder.animeTitle.setText(dataItem.title);
        // Holders are recycled. A new Glide load into the same ImageView replaces the earlier
        // request for that view, and the placeholder shows until the new image arrives.
        Glide.with(this.context)
            .load(dataItem.image)
            .apply(this.requestOptions)
            .into(holder.animeImage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        // The view is inflated with the parent for layout params but not attached (false), because
        // RecyclerView attaches item views itself.
        View view = MiscUtils.inflateView(viewGroup, R.layout.item_anime, viewGroup, false);
        return new AnimeGridViewHolder(view);
    }

    public final class AnimeGridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView animeImage;
        public final TextView animeTitle;

        @Override
        public final void onClick(View view) {
            AnimeGridAdapter animeGridAdapter = AnimeGridAdapter.this;
            // With an empty list no entry can be resolved, so the tap does nothing.
            if (animeGridAdapter.items.size() != 0) {
                int position = this.getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while the holder is being removed or
                // after a data change before the next layout. A tap in that window is ignored
                // rather than indexing with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                AnimeItem anime = animeGridAdapter.items.get(position);
                Intent intent = new Intent(animeGridAdapter.context, Info_Activity_PM.class);
                // The receiving activity must read these four extras under the same decoded keys.
                intent.putExtra(StringDecoder.decode(8836588127875135358L), anime.title);
                intent.putExtra(StringDecoder.decode(8836588102105331582L), anime.image);
                intent.putExtra(StringDecoder.decode(8836588076335527806L), anime.link);
                intent.putExtra(StringDecoder.decode(8836588033385854846L), anime.info);
                // Without this flag, starting an activity from a non-Activity context can throw,
                // so it lets any Context passed to the constructor work.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                animeGridAdapter.context.startActivity(intent);
            }
        }

        public AnimeGridViewHolder(View itemView) {
            super(itemView);
            animeImage = (ImageView) itemView.findViewById(R.id.animeImage);
            animeTitle = (TextView) itemView.findViewById(R.id.animeTitle);
            // The holder is its own click listener, so the item is looked up by position when
            // tapped, not fixed at bind time.
            itemView.setOnClickListener(this);
        }

    }
}
