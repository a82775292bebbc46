/*
 * Shows a list of AnimeItem2 entries as rows with a title and a Glide-loaded poster, and opens
 * Info_Activity_GO for the tapped row. The adapter keeps the caller's list itself, not a copy, so
 * getItemCount, every bind and every click read that same list. Each view holder registers itself
 * as its row's click listener.
 */
package anime.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_GO.Activity.Info_Activity_GO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import util.DisplayUtils;
import model.AnimeItem2;

import java.util.ArrayList;

public final class AnimeListAdapter extends RecyclerView.Adapter {

    public final RequestOptions requestOptions;
    public final ArrayList<AnimeItem2> items;
    public final Context context;

    public AnimeListAdapter(final Context context, final ArrayList<AnimeItem2> items) {
        this.items = items;
        this.context = context;
        // The options are built once and reused for every poster load: the loading shape shows
        // until the image arrives, and the image is center-cropped to the view.
        this.requestOptions = DisplayUtils.requestFor(items).placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, int viewType) {
        final View view = MiscUtils.inflateView(parent, R.layout.item_list, parent, false);
        return new AnimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AnimeViewHolder h = ((AnimeViewHolder) holder);
        final AnimeItem2 item = items.get(position);
        h.titleView.setText(item.title);
        Glide.with(context).load(item.image).apply(requestOptions).into(h.posterView);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleView;
        public final AppCompatImageView posterView;

        public AnimeViewHolder(final View itemView) {
            super(itemView);
            posterView = itemView.findViewById(R.id.animeImage2);
            titleView = itemView.findViewById(R.id.animeTitle2);
            itemView.setOnClickListener(this); // Set the click listener
        }

        @Override
        public void onClick(final View v) {
            // The position is read at click time, not captured at bind, so a row that has moved
            // still maps to its current item. NO_POSITION, returned while the row is being removed
            // or before layout catches up, skips the click.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                final AnimeItem2 itemId = items.get(position);
                final Intent intent = new Intent(context, Info_Activity_GO.class);
                intent.putExtra("title", itemId.title);
                intent.putExtra("image", itemId.image);
                intent.putExtra("detailUrl", itemId.detailUrl);
                intent.putExtra("translate_type", itemId.translateType);
                // Starting an activity from a Context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, so the call also works if the adapter was given an
                // application context.
                intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
