/*
 * Shows AnimeItem entries as cards inflated from item_anime in a RecyclerView, setting each title
 * and loading each image with Glide using options built once in the constructor. Tapping a card
 * looks up the item at the holder's current adapter position and opens Info_Activity_HO with the
 * title, image URL, link and info as four string extras. The adapter keeps the list reference it
 * is given, so a caller that changes that list must notify the adapter itself.
 */
package app.anime.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class AnimeCardAdapter extends RecyclerView.Adapter {
    /**
     * Backing list shared with the caller; item count, binding and click lookups all index into
     * it, so positions must stay within its current size.
     */
    public final ArrayList<AnimeItem> animes;
    public final Context context;
    public final RequestOptions options;

    public AnimeCardAdapter(Context context, ArrayList animes) {
        this.animes = animes;
        this.context = context;

        // Built once and reused for every bind, so every card gets the same loading_shape
        // placeholder and center-crop scaling.
        options = DisplayUtils.newImageOptions(animes)
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnimeCardViewHolder animeViewHolder = (AnimeCardViewHolder) holder;

        AnimeItem anime = animes.get(position);

        String str = anime.title;
        animeViewHolder.title.setText(str);

        // Glide ties the request to the ImageView, so when a holder is recycled this load replaces
        // the one started for its previous item.
        Glide.with(context).load(anime.imageUrl).apply(options).into(animeViewHolder.image);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_anime, parent, false);
        return new AnimeCardViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return animes.size();
    }

    public final class AnimeCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView image;
        public final TextView title;

        public AnimeCardViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.animeImage);
            this.title = (TextView) view.findViewById(R.id.animeTitle);
            // The whole card is the click target, handled by onClick below.
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Ignores the click once the list is empty, since get(position) would fail on an empty
            // list.
            if (AnimeCardAdapter.this.animes.size() != 0) {
                int position = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while the holder is being removed or the
                // data awaits a layout pass, and indexing with it would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                AnimeItem anime = AnimeCardAdapter.this.animes.get(position);
                Intent intent = new Intent(AnimeCardAdapter.this.context, Info_Activity_HO.class);
                // The keys are decoded from these constants each time; the receiving activity must
                // look up the same decoded keys to read the four values.
                intent.putExtra(StringDecoder.decode(8836764204354402174L), anime.title);
                intent.putExtra(StringDecoder.decode(8836764178584598398L), anime.imageUrl);
                intent.putExtra(StringDecoder.decode(8836764152814794622L), anime.link);
                intent.putExtra(StringDecoder.decode(8836764109865121662L), anime.info);
                // Intent.FLAG_ACTIVITY_NEW_TASK is needed because context may not be an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AnimeCardAdapter.this.context.startActivity(intent);
            }
        }
    }
}
