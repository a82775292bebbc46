/*
 * Shows anime entries as image-and-title rows and opens the detail screen when a row is tapped.
 * Each holder registers itself as its row's click listener once, at creation. At tap time it looks
 * up the item by its current adapter position and passes the item's title, image, detail URL and
 * translate type as extras.
 */
package anime.list2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_CM.Activity.Info_Activity_TN;
import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import model.ItemInfo;
import app.scrape.MiscUtils;
import util.DisplayUtils;

public final class AnimeAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied. After the caller changes this list, the matching notify call
     * is needed before the view shows the change.
     */
    public final ArrayList<ItemInfo> items;
    public final Context context;
    public final RequestOptions requestOptions;

    public AnimeAdapter(Context context, ArrayList items) {
        this.items = items;
        this.context = context;
        // Built once here and reused for every bind instead of being rebuilt per row.
        requestOptions =
                DisplayUtils.createOptions(items)
                        .placeholder(R.drawable.loading_shape).centerCrop();
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_anime, parent, false);
        return new AnimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        AnimeViewHolder viewHolder = (AnimeViewHolder) holder;
        ItemInfo data = items.get(position);
        viewHolder.titleView.setText(data.title);
        Glide.with(context)
                .load(data.image)
                .apply(requestOptions)
                .into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView imageView;
        public final TextView titleView;

        public AnimeViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.animeImage);
            titleView = itemView.findViewById(R.id.animeTitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // An empty list has nothing to open. The position check below covers a holder whose
            // item was removed or is not laid out yet.
            if (items.size() != 0) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ItemInfo desired = items.get(position);
                Intent intent = new Intent(context, Info_Activity_TN.class);
                intent.putExtra("title", desired.title);
                intent.putExtra("image", desired.image);
                intent.putExtra("detailUrl", desired.detailUrl);
                intent.putExtra("translate_type", desired.translateType);
                // Starting an activity from a Context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK on Android; this flag covers that case for the stored
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
