/*
 * Creates a new ServerListClickListener on every bind, fixing that row's position in it. The
 * listener reads items, context and the shared lastClickTime back from this adapter and opens the
 * server screen at most once per second across all cards.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import com.bumptech.glide.Glide;

import items.SeriesItem;

import app.scrape.MiscUtils;

import com.bumptech.glide.request.RequestOptions;

import util.DisplayUtils;

import java.util.ArrayList;

/**
 * Shows SeriesItem cards: image a, title b, category c. Tapping a card opens the server
 * screen.
 */
public final class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ServerListViewHolder> {
    public final Context context;
    public final ArrayList<SeriesItem> items;
    public final RequestOptions glideRequest;
    /**
     * Read and written only by ServerListClickListener; one value serves the whole list.
     */
    public long lastClickTime = 0;

    public ServerListAdapter(Context con, ArrayList<SeriesItem> list) {
        items = list;
        context = con;
        // The Glide options start from DisplayUtils.createOptions, which is given the item list,
        // and this code adds the placeholder and centre crop.
        glideRequest = DisplayUtils.createOptions(list)
                .placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ServerListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_eps_anime, parent, false);
        return new ServerListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServerListViewHolder holder, int position) {
        SeriesItem item = items.get(position);
        holder.titleView.setText(item.b);
        Glide.with(context)
                .load(item.a)
                .apply(glideRequest)
                .into(holder.imageView);
        holder.categoryView.setText(item.c);
        // The position is fixed when the row is bound, so after the list changes the listener
        // keeps its old index until the row is bound again.
        ServerListClickListener listener = new ServerListClickListener(this, position);
        holder.itemView.setOnClickListener(listener);
    }

    public final class ServerListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView categoryView;

        public ServerListViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img_book);
            titleView = view.findViewById(R.id.tv_title);
            categoryView = view.findViewById(R.id.name_category_eps);
            // Any call to setOnClickListener in onBindViewHolder overwrites this, so it only
            // applies before the row's first bind.
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // Item clicks are handled by the ServerListClickListener set in onBindViewHolder.
        }
    }

}
