/*
 * Shows a list of AnimeItem entries as poster-and-title rows and opens the info screen for the
 * tapped item. onCreateViewHolder inflates a row and wires its click listener. onBindViewHolder
 * fills in the title and loads the poster through Glide, using one shared RequestOptions. The
 * holder's onClick reads the item back from the same list by its current adapter position. The
 * adapter keeps the caller's list itself, so anyone who changes that list must notify the adapter.
 */
package app.anime.adapter;

import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;
import com.bumptech.glide.Glide;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import app.scrape.MiscUtils;
import model.AnimeItem;

import java.util.ArrayList;

public final class AnimeAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * The caller's list, not a copy, so getItemCount, binding and clicks always see its current
     * contents.
     */
    public final ArrayList<AnimeItem> items;

    public AnimeAdapter(Context c, ArrayList<AnimeItem> arr) {
        this.items = arr;
        this.context = c;

        // Built once and reused by every bind, so each image load shows the loading shape as a
        // placeholder and is center-cropped.
        requestOptions = DisplayUtils.createOptions(arr).placeholder(R.drawable.loading_shape).centerCrop();
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView image;
        public final TextView title;

        public AnimeViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.animeImage);
            title = view.findViewById(R.id.animeTitle);
            // Bind the click listener to the item view
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // An empty list means there is no row to open, so the click does nothing.
            if (items.size() != 0) {
                int p = getAdapterPosition();
                // NO_POSITION comes back for a holder that is being removed or is not laid out
                // yet, and items.get would fail on it.
                if (p == RecyclerView.NO_POSITION) return;

                AnimeItem item = items.get(p);
                Intent intent = new Intent(context, Info_Activity_CR.class);
                // The four extras go under decoded key constants, and the info activity must read
                // the same keys to get title, image, id and category.
                intent.putExtra(StringDecoder.decode(8837117443939661694L), item.title);
                intent.putExtra(StringDecoder.decode(8837117418169857918L), item.image);
                intent.putExtra(StringDecoder.decode(8837117392400054142L), item.id);
                intent.putExtra(StringDecoder.decode(8837117349450381182L), item.category);
                // NEW_TASK lets startActivity succeed even when context is not an Activity, such
                // as an application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder ho, int p) {

        AnimeViewHolder holder = (AnimeViewHolder) ho;

        // p indexes the live list, so the item shown always matches the list as it stands at bind
        // time.
        AnimeItem item = items.get(p);

        holder.title.setText(item.title);

        Glide.with(context).load(item.image).apply(requestOptions).into(holder.image);

    }

    @Override
    public AnimeViewHolder onCreateViewHolder(android.view.ViewGroup vg, int viewType) {

        return new AnimeViewHolder(MiscUtils.inflateView(vg, R.layout.item_anime, vg, false));

    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so it drops to zero as soon as the caller clears the list.
        return items.size();
    }

    public final RequestOptions requestOptions;

}
