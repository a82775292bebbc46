/*
 * Same role as the card adapter but for rows inflated from item_list, whose image view is an
 * AppCompatImageView with its own ids. The constructor takes a FragmentActivity, so Glide requests
 * follow that activity's lifecycle and starting Info_Activity_HO runs from an activity context.
 * Clicks check only for a missing adapter position before sending the title, image URL, link and
 * info as extras.
 */
package app.anime.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import model.AnimeItem;
import app.scrape.MiscUtils;
import com.bumptech.glide.Glide;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import util.DisplayUtils;

import com.dravinor.day.R;
import com.dravinor.day.Server_HO.Activity.Info_Activity_HO;

import java.util.ArrayList;

public final class AnimeListAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, so changes made by the caller show up in getItemCount and bind lookups.
     */
    public final ArrayList<AnimeItem> animes;
    public final Context context;
    public final RequestOptions options;

    public AnimeListAdapter(FragmentActivity activity, ArrayList animes) {
        this.animes = animes;
        this.context = activity;

        options = DisplayUtils.newImageOptions(animes)
                .placeholder(R.drawable.loading_shape)
                .centerCrop();

        // Nothing is attached to the adapter yet, so this has no visible effect; the RecyclerView
        // reads getItemCount when the adapter is set.
        this.notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnimeListViewHolder animeViewHolder = (AnimeListViewHolder) holder;

        AnimeItem anime = animes.get(position);

        String str = anime.title;
        animeViewHolder.title.setText(str);

        // Reuses the shared options, so every row gets the same placeholder and center-crop.
        Glide.with(context).load(anime.imageUrl).apply(options).into(animeViewHolder.image);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_list, parent, false);
        return new AnimeListViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return animes.size();
    }

    public final class AnimeListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final AppCompatImageView image;
        public final TextView title;

        public AnimeListViewHolder(View view) {
            super(view);
            // The row layout uses animeImage2 and animeTitle2, unlike the card layout's animeImage
            // and animeTitle.
            this.image = (AppCompatImageView) view.findViewById(R.id.animeImage2);
            this.title = (TextView) view.findViewById(R.id.animeTitle2);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            int position = getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION; a holder with no bound position ignores the click
            // instead of indexing the list.
            if (position != -1) {
                AnimeItem anime = AnimeListAdapter.this.animes.get(position);
                Intent intent = new Intent(AnimeListAdapter.this.context, Info_Activity_HO.class);
                // Same four fields in the same order as the card adapter, under keys decoded from
                // their own constants.
                intent.putExtra(StringDecoder.decode(8836764943088777086L), anime.title);
                intent.putExtra(StringDecoder.decode(8836764917318973310L), anime.imageUrl);
                intent.putExtra(StringDecoder.decode(8836764891549169534L), anime.link);
                intent.putExtra(StringDecoder.decode(8836764848599496574L), anime.info);
                // Intent.FLAG_ACTIVITY_NEW_TASK lets startActivity work when the
                // stored context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AnimeListAdapter.this.context.startActivity(intent);
            }
        }
    }
}
