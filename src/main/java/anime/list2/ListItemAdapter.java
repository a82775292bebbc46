/*
 * Shows ItemInfo entries as title-and-image rows and opens Info_Activity_TN with the tapped
 * entry's title, image, detail URL and translate type. Each holder registers itself as its row's
 * click listener in its constructor, so no listener is made at bind time, and the tapped item is
 * looked up by its current adapter position. The image options are built once from the list in the
 * constructor and reused for every row.
 */
package anime.list2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_CM.Activity.Info_Activity_TN;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import app.scrape.MiscUtils;

import util.RequestFactory;

import java.util.ArrayList;

import model.ItemInfo;

public final class ListItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<ItemInfo> items;
    public final RequestOptions requestOptions;

    public ListItemAdapter(FragmentActivity context2, ArrayList<ItemInfo> items2) {
        this.items = items2;
        this.context = context2;
        this.requestOptions = RequestFactory.newOptions(items2).placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new ListViewHolder(MiscUtils.inflateView(parent, R.layout.item_list, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ListViewHolder holder = (ListViewHolder) viewHolder;
        ItemInfo moviesData = this.items.get(position);
        holder.titleView.setText(moviesData.title);
        // Binding a recycled holder starts a new Glide load into the same image view, and Glide
        // replaces the earlier request for that view, so a late image from the old row does not
        // appear.
        Glide.with(this.context).load(moviesData.image).apply(this.requestOptions).into(holder.imageView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final AppCompatImageView imageView;
        public final TextView titleView;

        public ListViewHolder(View itemView) {
            super(itemView);
            this.imageView = (AppCompatImageView) itemView.findViewById(R.id.animeImage2);
            this.titleView = (TextView) itemView.findViewById(R.id.animeTitle2);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            int position = getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, returned when the holder is not bound to a row;
            // indexing the list with it would throw.
            if (position != -1) {
                ListItemAdapter listItemAdapter = ListItemAdapter.this;
                ItemInfo moviesData = listItemAdapter.items.get(position);
                Intent intent = new Intent(listItemAdapter.context, Info_Activity_TN.class);
                // The receiving screen must read these exact extra names, so a rename has to be
                // made on both sides.
                intent.putExtra("title", moviesData.title);
                intent.putExtra("image", moviesData.image);
                intent.putExtra("detailUrl", moviesData.detailUrl);
                intent.putExtra("translate_type", moviesData.translateType);
                // Intent.FLAG_ACTIVITY_NEW_TASK: unlike the other adapters, there is
                // no debounce, so double taps can start two activities.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                listItemAdapter.context.startActivity(intent);
            }
        }
    }
}
