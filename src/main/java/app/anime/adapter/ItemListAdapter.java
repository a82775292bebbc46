/*
 * Shows AnimeItem entries as poster-and-title rows from the item_list layout and opens the info
 * screen for the tapped row. Each holder handles its own clicks and reads the item back by its
 * current adapter position from the caller's list, which the adapter keeps without copying. Every
 * poster load goes through Glide with one RequestOptions built in the constructor.
 */
package app.anime.adapter;

import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;
import com.bumptech.glide.Glide;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import app.scrape.MiscUtils;
import model.AnimeItem;

import java.util.ArrayList;

public final class ItemListAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * The caller's list itself; changes made to it only show up after the caller notifies the
     * adapter.
     */
    public final ArrayList<AnimeItem> items;

    public ItemListAdapter(Context c, ArrayList<AnimeItem> arr) {
        this.items = arr;
        this.context = c;
        // Built once and reused by every bind, giving each poster the loading placeholder and a
        // center crop.
        requestOptions = DisplayUtils.createOptions(arr).placeholder(R.drawable.loading_shape).centerCrop();

        // Called before any RecyclerView is attached, so no observer is registered yet and it
        // redraws nothing.
        notifyDataSetChanged();
    }

    public final class ItemListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final AppCompatImageView poster;
        public final TextView title;

        public ItemListViewHolder(View view) {
            super(view);

            // Looks up different view ids from AnimeAdapter's holder because the layout is
            // item_list.
            poster = view.findViewById(R.id.animeImage2);
            title = view.findViewById(R.id.animeTitle2);
            // Bind the click listener to the item view
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int p = getAdapterPosition();
            // NO_POSITION comes back for a holder that is being removed or is not laid out yet,
            // and items.get would fail on it.
            if (p == RecyclerView.NO_POSITION) return;

            AnimeItem item = items.get(p);

            Intent intent = new Intent(context, Info_Activity_CR.class);
            // The extras go under decoded keys, and the info activity must read the same keys to
            // get title, image, id and category.
            intent.putExtra(StringDecoder.decode(8837118105364625278L), item.title);
            intent.putExtra(StringDecoder.decode(8837118079594821502L), item.image);
            intent.putExtra(StringDecoder.decode(8837118053825017726L), item.id);
            intent.putExtra(StringDecoder.decode(8837118010875344766L), item.category);
            // NEW_TASK lets startActivity work from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder ho, int p) {
        ItemListViewHolder holder = (ItemListViewHolder) ho;
        AnimeItem item = items.get(p);
        holder.title.setText(item.title);

        Glide.with(context).load(item.image).apply(requestOptions).into(holder.poster);

    }

    @Override
    public ItemListViewHolder onCreateViewHolder(android.view.ViewGroup vg, int viewType) {
        View view = MiscUtils.inflateView(vg, R.layout.item_list, vg, false);

        return new ItemListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reads the live list size.
        return items.size();
    }

    public final RequestOptions requestOptions;

}
