/*
 * Shows ServerEpisodeItem rows with a poster, a name and episode text, and sends taps to
 * ServerEpisodeClickListener. The holder sets itself as the row listener when it is created, but
 * each bind replaces that with a ServerEpisodeClickListener holding the bound position, so after
 * binding only that listener runs. Those listeners share this adapter's lastClickTime.
 */
package anime.list2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import app.scrape.MiscUtils;

import util.RequestFactory;

import java.util.ArrayList;

import models.ServerEpisodeItem;

public final class ServerEpisodeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<ServerEpisodeItem> episodes;
    public final RequestOptions requestOptions;
    /**
     * Elapsed-realtime milliseconds of the last accepted tap, read and written by
     * ServerEpisodeClickListener for a one-second debounce across all rows.
     */
    public long lastClickTime = 0;

    public ServerEpisodeAdapter(Context context2, ArrayList<ServerEpisodeItem> episodes2) {
        this.episodes = episodes2;
        this.context = context2;
        this.requestOptions = RequestFactory.newOptions(episodes2).placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new ServerEpisodeViewHolder(MiscUtils.inflateView(parent, R.layout.item_eps_anime, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ServerEpisodeViewHolder holder = (ServerEpisodeViewHolder) viewHolder;
        ServerEpisodeItem episode = this.episodes.get(position);
        holder.titleView.setText(episode.name);
        Glide.with(this.context).load(episode.imageUrl).apply(this.requestOptions).into(holder.posterView);
        // categoryView receives the item's episode value.
        holder.categoryView.setText(episode.episode);
        // A new listener on each bind, so the captured position matches the item now shown in this
        // holder.
        holder.itemView.setOnClickListener(new ServerEpisodeClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return this.episodes.size();
    }

    public final class ServerEpisodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView posterView;
        public final TextView titleView;
        public final TextView categoryView;

        // Replaced by the listener set when the item is bound.
        @Override
        public final void onClick(View view) {
        }

        public ServerEpisodeViewHolder(View itemView) {
            super(itemView);
            this.posterView = (ImageView) itemView.findViewById(R.id.img_book);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.categoryView = (TextView) itemView.findViewById(R.id.name_category_eps);
            itemView.setOnClickListener(this);
        }
    }
}
