/*
 * Shows AnimeItem entries as RecyclerView list rows. Each row gets the item's title and a
 * Glide-loaded image that uses one shared placeholder and center-crop option set.
 * onCreateViewHolder inflates item_list into an AnimeViewHolder, and onBindViewHolder fills it for
 * a position. Tapping a row opens Info_Activity_PM with the row's title, image, link and info as
 * intent extras. The inner holder reads the adapter's items and context directly, so the tapped
 * entry is resolved only when the click happens.
 */
package app.anime.adapter3;

import util.RequestFactory;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.Info_Activity_PM;
import com.bumptech.glide.Glide;

import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import app.scrape.MiscUtils;
import v4.AnimeItem;

import java.util.ArrayList;

public final class AnimeListAdapter extends RecyclerView.Adapter {
    public final ArrayList<AnimeItem> items;

    public final RequestOptions requestOptions;
    public final Context context;

    /**
     * Takes a FragmentActivity, stores it as a plain Context, and uses it both for Glide and for
     * starting the info screen.
     */
    public AnimeListAdapter(FragmentActivity context, ArrayList items) {
        this.items = items;
        this.context = context;
        // RequestFactory.newOptions receives the list. The result gets the loading placeholder and
        // center-crop and is reused for every row.
        RequestOptions options = RequestFactory.newOptions(items);
        this.requestOptions = options.placeholder(R.drawable.loading_shape)
            .centerCrop();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Safe to cast because onCreateViewHolder only ever returns AnimeViewHolder.
        AnimeListAdapter.AnimeViewHolder holder = (AnimeListAdapter.AnimeViewHolder) viewHolder;
        AnimeItem dataItem = this.items.get(position);
        holder.animeTitle.setText(dataItem.title);
        // A recycled row's image view gets a fresh request that replaces the previous one, and the
        // placeholder shows meanwhile.
        Glide.with(this.context)
            .load(dataItem.image)
            .apply(this.requestOptions)
            .into(holder.animeImage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        // The view is inflated with the parent's layout params but left unattached; RecyclerView
        // adds it when the row is shown.
        View itemView = MiscUtils.inflateView(viewGroup, R.layout.item_list, viewGroup, false);
        return new AnimeViewHolder(itemView);
    }

    // Inner ViewHolder class
    public final class AnimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final AppCompatImageView animeImage;
        public final TextView animeTitle;

        public AnimeViewHolder(View itemView) {
            super(itemView);
            // Looks up the "2" ids that belong to item_list. A layout without them would leave
            // these fields null and fail in onBindViewHolder.
            animeImage = (AppCompatImageView) itemView.findViewById(R.id.animeImage2);
            animeTitle = (TextView) itemView.findViewById(R.id.animeTitle2);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the row is being removed or data changed before relayout, so the
            // tap is dropped instead of reading index -1.
            if (position != RecyclerView.NO_POSITION) {
                AnimeItem dataItem = items.get(position);
                Intent intent = new Intent(context, Info_Activity_PM.class);
                // The info screen reads title, image, link and info under these decoded keys.
                intent.putExtra(StringDecoder.decode(8836588986868594558L), dataItem.title);
                intent.putExtra(StringDecoder.decode(8836588961098790782L), dataItem.image);
                intent.putExtra(StringDecoder.decode(8836588935328987006L), dataItem.link);
                intent.putExtra(StringDecoder.decode(8836588892379314046L), dataItem.info);
                // Needed because context is used as a plain Context here; a non-Activity context
                // cannot start an activity without a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
