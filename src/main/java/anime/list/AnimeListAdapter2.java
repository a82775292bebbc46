/*
 * Shows a list of AnimeItem2 entries as rows with a title and an image loaded by Glide, and opens
 * Info_Activity_GO for the row that is tapped. The adapter keeps the caller's list by reference,
 * so later changes to it show only after the caller notifies the adapter. onCreateViewHolder
 * inflates item_anime and wraps it in an AnimeViewHolder, which registers itself as the row's
 * click listener. onBindViewHolder then fills that holder for a position, using the one
 * RequestOptions built in the constructor.
 */
package anime.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AnimeItem2;
import app.scrape.MiscUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_GO.Activity.Info_Activity_GO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import util.DisplayUtils;

import java.util.ArrayList;

public final class AnimeListAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<AnimeItem2> items;
    public final RequestOptions requestOptions;

    public AnimeListAdapter2(Context context, ArrayList<AnimeItem2> list) {
        this.items = list;
        this.context = context;
        // Built once, so every bind applies the same placeholder and center crop; loading_shape
        // shows until the image arrives.
        RequestOptions requestOptionsY = DisplayUtils.newRequestOptions(list).placeholder(R.drawable.loading_shape);
        this.requestOptions = requestOptionsY.centerCrop();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns an AnimeViewHolder.
        AnimeViewHolder animeViewHolder = (AnimeViewHolder) viewHolder;
        AnimeItem2 anime = this.items.get(i);
        animeViewHolder.titleView.setText(anime.title);
        Glide.with(this.context).load(anime.image).apply(this.requestOptions).into(animeViewHolder.imageView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        View inflatedLayout = MiscUtils.inflateView(viewGroup, R.layout.item_anime, viewGroup, false);
        return new AnimeViewHolder(inflatedLayout);
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final TextView titleView;

        @Override
        public void onClick(View view) {
            AnimeListAdapter2 adapter = AnimeListAdapter2.this;
            // An empty list opens nothing. The position is read at click time rather than captured
            // at bind time, so it follows items that have moved. NO_POSITION means the holder has
            // no current adapter position, and then the click is ignored.
            if (adapter.items.size() != 0) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                AnimeItem2 anime = adapter.items.get(position);
                Intent intent = new Intent(adapter.context, Info_Activity_GO.class);
                // These extras use the same four keys, taken from the same four item fields, as
                // the watch button in BannerPagerAdapter.
                intent.putExtra("title", anime.title);
                intent.putExtra("image", anime.image);
                intent.putExtra("detailUrl", anime.detailUrl);
                intent.putExtra("translate_type", anime.translateType);
                // Intent.FLAG_ACTIVITY_NEW_TASK is needed because the stored
                // context need not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
            }
        }

        public AnimeViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.animeImage);
            this.titleView = (TextView) view.findViewById(R.id.animeTitle);
            // The holder itself handles clicks on the whole row view.
            view.setOnClickListener(this);
        }
    }
}
