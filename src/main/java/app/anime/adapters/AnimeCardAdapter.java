/*
 * Shows AnimeItem entries as cards with a title and an image, and opens Info_Activity for the
 * tapped card. The adapter holds the item list, the context and one shared set of image options.
 * onCreateViewHolder inflates item_anime into an AnimeCardViewHolder, and onBindViewHolder fills
 * that holder from the item at the bound position. The holder's onClick reads the same list at its
 * current adapter position and sends that item's title, image URL and link as Intent extras.
 */
package app.anime.adapters;

import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AnimeItem;
import app.scrape.MiscUtils;

import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import com.dravinor.day.Server_FS.Activity.Info_Activity;

import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class AnimeCardAdapter extends RecyclerView.Adapter
{

    /**
     * This is the list passed in by the caller, stored by reference. Bind, count and click all
     * read it, so any change to it has to be followed by a RecyclerView notify call.
     */
    public final ArrayList<AnimeItem> items;
    public final Context context;
    public final RequestOptions placeholderOptions;

    public AnimeCardAdapter(Context context, ArrayList items)
    {

        this.items = items;
        this.context = context;
        // Built once in the constructor and reused by every bind. The options from DisplayUtils
        // are given the loading_shape drawable, shown while an image loads, and centre-crop
        // scaling.
        this.placeholderOptions = DisplayUtils.createOptions(items).placeholder(R.drawable.loading_shape).centerCrop();


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType)
    {
        return new AnimeCardViewHolder(MiscUtils.inflateView(parent, R.layout.item_anime, parent, false));

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {

        // The cast holds because onCreateViewHolder creates nothing but AnimeCardViewHolder
        // instances.
        AnimeCardViewHolder vh = (AnimeCardViewHolder) viewHolder;
        AnimeItem item = this.items.get(position);
        String title = item.title;
        vh.animeTitle.setText(title);
        // Glide loads the item's image URL into the card's ImageView with the shared placeholder
        // and crop options. A recycled holder gets a new load, which replaces the image from its
        // previous item.
        Glide.with(this.context).load(item.imageUrl).apply(this.placeholderOptions).into(vh.animeImage);

    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    /**
     * This is an inner, non-static class so that onClick can reach the adapter's items and
     * context.
     */
    public final class AnimeCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public final ImageView animeImage;
        public final TextView animeTitle;


        public AnimeCardViewHolder(View view)
        {
            super(view);

            this.animeImage = (ImageView) view.findViewById(R.id.animeImage);
            this.animeTitle = (TextView) view.findViewById(R.id.animeTitle);

            // The whole card is the click target, and this holder's onClick handles it.
            view.setOnClickListener(this);
        }


        @Override
        public final void onClick(View view)
        {

            // An empty list ends the tap before any position is read.
            if (AnimeCardAdapter.this.items.size() == 0)
            {
                return;
            }

            // A tap while the position is NO_POSITION is ignored; otherwise the position indexes
            // items.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
            {
                return;
            }
            // The item is looked up at tap time rather than captured at bind, so it reflects the
            // list as it is now.
            AnimeItem item2 = AnimeCardAdapter.this.items.get(position);

            Intent intent = new Intent(AnimeCardAdapter.this.context, Info_Activity.class);
            // Each extra key comes from StringDecoder. The extras go in the order title, image
            // URL, link.
            intent.putExtra(StringDecoder.decode(8836954449930778494L), item2.title);
            intent.putExtra(StringDecoder.decode(8836954424160974718L), item2.imageUrl);
            intent.putExtra(StringDecoder.decode(8836954398391170942L), item2.link);
            // NEW_TASK lets startActivity succeed even when the stored context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);

        }
    }
}
