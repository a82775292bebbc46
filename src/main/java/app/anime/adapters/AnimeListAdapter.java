/*
 * Shows AnimeItem entries in the item_list row layout and opens Info_Activity when a row is
 * tapped. The flow matches the card adapter. onCreateViewHolder inflates a row into an
 * AnimeListViewHolder, and onBindViewHolder sets the title and loads the image through Glide with
 * one shared options object. The holder's onClick reads the adapter's list at the tapped position
 * and passes title, image URL and link as extras. Unlike the card adapter, it has no separate
 * empty-list check; it relies on the position test alone.
 */
package app.anime.adapters;

import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AnimeItem;
import app.scrape.MiscUtils;

import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import com.dravinor.day.Server_FS.Activity.Info_Activity;

import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class AnimeListAdapter
        extends RecyclerView.Adapter {

    /**
     * This is the caller's list, kept by reference and indexed directly by position in bind and
     * click.
     */
    public final ArrayList<AnimeItem> items;
    public final RequestOptions placeholderOptions;
    public final Context context;

    public AnimeListAdapter(Context context, ArrayList items) {

        this.items = items;
        this.context = context;
        // The options are created once: DisplayUtils' options plus the loading_shape placeholder
        // and centre-crop, then applied to every row's image.
        this.placeholderOptions = DisplayUtils.createOptions(items).placeholder(
                        R.drawable.loading_shape).centerCrop();
        // This is called while the adapter is being built, before any RecyclerView can have
        // registered as an observer of it.
        notifyDataSetChanged();

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            android.view.ViewGroup parent, int viewType) {
        return new AnimeListViewHolder(MiscUtils.inflateView(parent, R.layout.item_list, parent, false));
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder creates only AnimeListViewHolder.
        final AnimeListViewHolder vh =
                (AnimeListViewHolder) viewHolder;
        final AnimeItem item = items.get(position);

        String title = item.title;
        vh.animeTitle.setText(title);
        // Each bind starts a new load into the row's image, so a recycled row shows the
        // placeholder until its own image arrives.
        Glide.with(this.context).load(
                item.imageUrl).apply(this.placeholderOptions)
        .into(vh.animeImage);


    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class AnimeListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView animeTitle;
        /**
         * The field is typed as AppCompatImageView to match the animeImage2 view cast below. It is
         * still an ImageView target for Glide.
         */
        public final AppCompatImageView animeImage;


        public AnimeListViewHolder(View view) {
            super(view);
            // These ids, animeTitle2 and animeImage2, belong to item_list and differ from the card
            // layout's ids.
            animeTitle = (TextView) view.findViewById(R.id.animeTitle2);
            animeImage = (AppCompatImageView) view.findViewById(R.id.animeImage2);
            view.setOnClickListener(this);
        }


        @Override
        public final void onClick(View view) {

            int position = getAdapterPosition();
            // -1 is the value of RecyclerView.NO_POSITION, which is returned while the holder has
            // no valid adapter position, for example during a removal.
            if (position == -1) {
                return;
            }

            AnimeItem item2 = items.get(position);

            Intent intent =new Intent(context, Info_Activity.class);
            intent.putExtra(StringDecoder.decode(8836960093517805438L), item2.title);
            intent.putExtra(StringDecoder.decode(8836960067748001662L), item2.imageUrl);
            intent.putExtra(StringDecoder.decode(8836960041978197886L), item2.link);
            // NEW_TASK allows the launch from a context that may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }
    }
}
