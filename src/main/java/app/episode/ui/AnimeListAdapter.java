/*
 * Shows ItemModel entries as a poster-and-title list inflated from item_list. Binding sets only
 * the title and the image. Click handling lives in the view holder: it looks up the item at its
 * current adapter position and starts Info_Activity_MK with the item's title, image, detailUrl and
 * translate type as extras.
 */
package app.episode.ui;

import app.scrape.MiscUtils;
import com.bumptech.glide.request.RequestOptions;
import model.ItemModel;
import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_EG.Activity.Info_Activity_MK;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class AnimeListAdapter extends RecyclerView.Adapter {
    public final ArrayList<ItemModel> items;
    public final Context context;
    /**
     * Created once with the loading_shape placeholder and center crop, and reused for every poster
     * load.
     */
    public final RequestOptions requestOptions;

    public AnimeListAdapter(Context context, ArrayList<ItemModel> items) {
        this.items = items;
        this.context = context;
        this.requestOptions =
                DisplayUtils.createOptions(items)
                        .placeholder(R.drawable.loading_shape)
                        .centerCrop();
    }

    @NonNull
    @Override
    public AnimeListViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
        View view= MiscUtils.inflateView(parent,
                R.layout.item_list, parent, false);
        return new AnimeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AnimeListViewHolder holder = (AnimeListViewHolder) viewHolder;
        ItemModel item = items.get(position);
        holder.title.setText(item.title);
        Glide.with(context).load(item.image).apply(requestOptions).into(holder.poster);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Registers itself as the row's click listener in its constructor. Being an inner class, it
     * reads the adapter's items and context directly.
     */
    public final class AnimeListViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {
        public final AppCompatImageView poster;
        public final TextView title;

        public AnimeListViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.animeImage2);
            title = itemView.findViewById(R.id.animeTitle2);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time rather than captured at bind, so the tapped row's
            // item is fetched even after insertions or removals shift positions.
            int pos = getAdapterPosition();
            // NO_POSITION is returned while the row is being removed or the data changed since the
            // last layout. The tap is then ignored instead of indexing the list with -1.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            ItemModel item = items.get(pos);
            Intent intent=new Intent(context, Info_Activity_MK.class);
            intent.putExtra("title", item.title);
            intent.putExtra("image", item.image);
            intent.putExtra("detailUrl", item.detailUrl);
            intent.putExtra("translate_type", item.translateType);
            // NEW_TASK lets startActivity succeed when context is not an Activity, for example an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
