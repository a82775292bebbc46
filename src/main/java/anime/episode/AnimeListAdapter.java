/*
 * Binds AnimeItem entries into R.layout.item_list rows with a title and a Glide-loaded image, and
 * starts Info_Activity_PO with the tapped item's fields as extras. It follows the same steps as
 * AnimeGridAdapter, but uses a different layout and different view ids, and it takes a
 * FragmentActivity. Its click handler checks only the adapter position.
 */
package anime.episode;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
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

public final class AnimeListAdapter extends RecyclerView.Adapter {

    public final ArrayList<AnimeItem> items;
    public final Context context;
    public final RequestOptions requestOptions;

    public AnimeListAdapter(FragmentActivity activity, ArrayList<AnimeItem> items) {
        this.items = items;
        // The activity is kept as a plain Context and serves both Glide and startActivity.
        this.context = activity;

        this.requestOptions = DisplayUtils.getConfig(items).placeholder(R.drawable.loading_shape).centerCrop();

        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_list, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListViewHolder viewHolder = (ListViewHolder) holder;
        final AnimeItem item = this.items.get(position);

        viewHolder.title.setText(item.title);

        Glide.with(this.context)
                .load(item.imageUrl)
                .apply(this.requestOptions)
                .into(viewHolder.image);
    }

    public final class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * AppCompatImageView, where the grid rows use ImageView; the view with id animeImage2 in
         * item_list must be of this type or the cast in the constructor throws ClassCastException.
         */
        public final AppCompatImageView image;
        public final TextView title;

        public ListViewHolder(View view) {
            super(view);

            this.image = (AppCompatImageView) view.findViewById(R.id.animeImage2);
            this.title = (TextView) view.findViewById(R.id.animeTitle2);

            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // The position is read when the row is tapped, not when it was bound, so the item
            // opened matches where the row is now.
            final int position = getAdapterPosition();

            // NO_POSITION (-1) is returned while the row is being removed or the data is changing;
            // the tap is then dropped instead of indexing the list with -1.
            if (position != RecyclerView.NO_POSITION) {
                final AnimeItem item = AnimeListAdapter.this.items.get(position);

                // Each extra is put under its own decoded key, and Info_Activity_PO must read the
                // same keys; these keys are decoded from different constants than the grid
                // adapter's.
                final Intent intent = new Intent(AnimeListAdapter.this.context, Info_Activity_PO.class);
                intent.putExtra(StringDecoder.decode(8836562096078354302L), item.title);
                intent.putExtra(StringDecoder.decode(8836562070308550526L), item.imageUrl);
                intent.putExtra(StringDecoder.decode(8836562044538746750L), item.id);
                intent.putExtra(StringDecoder.decode(8836562001589073790L), item.type);
                intent.putExtra(StringDecoder.decode(8836561937164564350L), item.status);
                intent.putExtra(StringDecoder.decode(8836561911394760574L), item.extra);
                // Needed because the context may be used outside an Activity's own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AnimeListAdapter.this.context.startActivity(intent);
            }
        }
    }
}
