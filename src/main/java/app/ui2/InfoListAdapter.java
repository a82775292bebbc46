/*
 * Displays EntryItem titles and images in a RecyclerView. Tapping a row opens Info_Activity_MP
 * with that item's title, image and detailUrl as extras. Each holder registers itself as its row's
 * click listener once, at creation, and finds its item by the current adapter position when
 * tapped, so rebinding needs no new listener.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;
import com.bumptech.glide.request.RequestOptions;
import model.EntryItem;
import util.DisplayUtils;

import com.dravinor.day.R;
import com.dravinor.day.Server_MP.Activity.Info_Activity_MP;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class InfoListAdapter extends RecyclerView.Adapter {
    public final ArrayList<EntryItem> items;
    public final Context context;
    public final RequestOptions imageOptions;

    /**
     * The list is stored as given and read as EntryItem elements. The Glide options are built once
     * from DisplayUtils, with a loading placeholder and center cropping.
     */
    public InfoListAdapter(final FragmentActivity context, final ArrayList items) {
        this.items = items;
        this.context = context;
        this.imageOptions = DisplayUtils.createRequestOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
    }

    public final class InfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final AppCompatImageView imageView;
        public final TextView titleView;

        public InfoHolder(final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.animeImage2);
            titleView = itemView.findViewById(R.id.animeTitle2);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(final View view) {
            final int position = getAdapterPosition();
            // NO_POSITION appears while a row is being removed or before layout, and items.get(-1)
            // would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The item is read at tap time, so changes to the list since binding are reflected in
            // the extras.
            final EntryItem item = items.get(position);
            final Intent intent = new Intent(context, Info_Activity_MP.class);
            intent.putExtra("title", item.title);
            intent.putExtra("image", item.image);
            intent.putExtra("detailUrl", item.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final InfoHolder holder2 = (InfoHolder) holder;
        final EntryItem item = items.get(position);
        holder2.titleView.setText(item.title);
        // Glide.with(context) ties the load to the activity's lifecycle. The placeholder shows
        // until the image arrives.
        Glide.with(context)
                .load(item.image)
                .apply(imageOptions)
                .into(holder2.imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, int viewType) {
        // Inflates item_list for every row. This adapter uses a single view type.
        return new InfoHolder(MiscUtils.inflateView(parent, R.layout.item_list, parent, false));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
