/*
 * Shows a list of AnimeItem entries as rows with a title and an image, and opens Info_Activity_HD
 * for the row that is tapped. onCreateViewHolder inflates item_list into an AnimeViewHolder.
 * onBindViewHolder fills in the title and starts a Glide image load using options built once in
 * the constructor. The holder's click handler reads the same items list by adapter position and
 * packs that item's eight fields into the launch intent. The list is kept by reference, so later
 * changes to it show up here only after the adapter is notified.
 */
package app.anime.episodes;

import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.Info_Activity_HD;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.scrape.MiscUtils;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import model.AnimeItem;

public final class AnimeAdapter extends RecyclerView.Adapter {
    public final ArrayList<AnimeItem> items;
    public final Context context;
    /**
     * Built once in the constructor and reused for every bind, so each row gets the same
     * loading_shape placeholder and center-crop scaling without rebuilding the options per row.
     */
    public final RequestOptions glideOptions;

    public AnimeAdapter(FragmentActivity activity, ArrayList<AnimeItem> arrayList) {
        this.items = arrayList;
        this.context = activity;
        this.glideOptions =
                DisplayUtils.glideRequests(arrayList)
                        .placeholder(R.drawable.loading_shape)
                        .centerCrop();
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        return new AnimeViewHolder(MiscUtils.inflateView(recyclerView, R.layout.item_list, recyclerView, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnimeViewHolder animeViewHolder = (AnimeViewHolder) holder;
        AnimeItem animeItem = this.items.get(position);
        String text = animeItem.title;
        animeViewHolder.animeTitle.setText(text);

        // Glide ties this load to the context's lifecycle. When a recycled holder is bound again,
        // the new request replaces the one already attached to the same ImageView, so an earlier
        // row's image does not land in the new row.
        Glide.with(this.context)
                .load(animeItem.image)
                .apply(this.glideOptions)
                .into(animeViewHolder.animeImage);
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final AppCompatImageView animeImage;
        public final TextView animeTitle;

        public AnimeViewHolder(View view) {
            super(view);
            this.animeImage = view.findViewById(R.id.animeImage2);
            this.animeTitle = view.findViewById(R.id.animeTitle2);
            // The holder registers itself as the click listener for the whole row, so the tapped
            // item is looked up when the click happens rather than fixed at bind time.
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has no
            // current item, for example while an update is pending, and such taps are ignored.
            int index = getAdapterPosition();
            if (index != -1) {
                AnimeItem anime_data = AnimeAdapter.this.items.get(index);
                Intent intent = new Intent(AnimeAdapter.this.context, Info_Activity_HD.class);
                // Each extra key comes from StringDecoder.decode, and the receiving activity has
                // to read the same keys. Changing which decoded key goes with which field changes
                // what that activity receives.
                intent.putExtra(StringDecoder.decode(8836781543137376126L), anime_data.title);
                intent.putExtra(StringDecoder.decode(8836781517367572350L), anime_data.image);
                intent.putExtra(StringDecoder.decode(8836781491597768574L), anime_data.id);
                intent.putExtra(StringDecoder.decode(8836781448648095614L), anime_data.type);
                intent.putExtra(StringDecoder.decode(8836781384223586174L), anime_data.status);
                intent.putExtra(StringDecoder.decode(8836781362748749694L), anime_data.year);
                intent.putExtra(StringDecoder.decode(8836781324094044030L), anime_data.rating);
                intent.putExtra(StringDecoder.decode(8836781281144371070L), anime_data.description);
                // FLAG_ACTIVITY_NEW_TASK is what lets startActivity work from a non-Activity
                // context; the context here is whatever was passed to the constructor.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AnimeAdapter.this.context.startActivity(intent);
            }
        }
    }
}
