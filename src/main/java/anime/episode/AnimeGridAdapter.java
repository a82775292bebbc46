/*
 * Shows a list of AnimeItem entries as RecyclerView rows built from R.layout.item_anime, each with
 * a title and a Glide-loaded image, and opens Info_Activity_PO for a tapped row. The adapter keeps
 * a reference to the caller's list and reads it on every bind and tap. Changes the caller makes to
 * that list reach the screen only after the adapter is notified. One RequestOptions is built in
 * the constructor and reused for every image load.
 */
package anime.episode;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_PO.Activity.Info_Activity_PO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import crypto.StringDecoder;
import app.scrape.MiscUtils;
import model.AnimeItem;
import util.DisplayUtils;

import java.util.ArrayList;

public final class AnimeGridAdapter extends RecyclerView.Adapter {

    public final ArrayList<AnimeItem> items;
    public final Context context;
    public final RequestOptions requestOptions;

    public AnimeGridAdapter(Context context, ArrayList<AnimeItem> items) {
        this.items = items;
        this.context = context;

        // Built once from DisplayUtils.getConfig with a loading placeholder and center cropping,
        // then applied to each row's image in onBindViewHolder.
        this.requestOptions = DisplayUtils.getConfig(items).placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_anime, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridViewHolder viewHolder = (GridViewHolder) holder;
        // RecyclerView passes positions from 0 to getItemCount() - 1, which is items.size() - 1,
        // so this lookup stays in range while the list is unchanged.
        final AnimeItem item = this.items.get(position);

        viewHolder.title.setText(item.title);

        // The placeholder shows until the image at imageUrl loads; reused rows get a new load, so
        // they do not keep the previous item's picture.
        Glide.with(this.context)
                .load(item.imageUrl)
                .apply(this.requestOptions)
                .into(viewHolder.image);
    }

    /**
     * Holds the row's image and title views, looked up once per inflated row, and serves as the
     * row's own click listener.
     */
    public final class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView image;
        public final TextView title;

        public GridViewHolder(View view) {
            super(view);

            this.image = (ImageView) view.findViewById(R.id.animeImage);
            this.title = (TextView) view.findViewById(R.id.animeTitle);

            // Registering the holder itself lets onClick ask for the row's current position
            // through getAdapterPosition.
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Taps do nothing while the list is empty or the row has no adapter position.
            if (AnimeGridAdapter.this.items.size() != 0) {
                // Read at tap time rather than captured at bind time, so a row that has moved
                // since it was bound still maps to its current item.
                final int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                final AnimeItem item = AnimeGridAdapter.this.items.get(position);

                // The six extras are filled from the tapped item under decoded key strings;
                // Info_Activity_PO has to read them under the same keys.
                final Intent intent = new Intent(AnimeGridAdapter.this.context, Info_Activity_PO.class);
                intent.putExtra(StringDecoder.decode(8836560777523394430L), item.title);
                intent.putExtra(StringDecoder.decode(8836560751753590654L), item.imageUrl);
                intent.putExtra(StringDecoder.decode(8836560725983786878L), item.id);
                intent.putExtra(StringDecoder.decode(8836560683034113918L), item.type);
                intent.putExtra(StringDecoder.decode(8836560618609604478L), item.status);
                intent.putExtra(StringDecoder.decode(8836560592839800702L), item.extra);
                // The stored context may not be an Activity, and starting an activity from a
                // non-Activity context needs this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AnimeGridAdapter.this.context.startActivity(intent);
            }
        }

    }
}
