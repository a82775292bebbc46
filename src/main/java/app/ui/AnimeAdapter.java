/*
 * Shows a list of AnimeEntry items as rows with a title and a Glide-loaded image, and opens
 * Info_Activity_Ba for the tapped row with its title, image and detailUrl as extras. The list is
 * held by reference, so the caller's changes show after a notify call. The Glide options are built
 * once in the constructor and reused for every bind.
 */
package app.ui;

import app.scrape.MiscUtils;
import com.bumptech.glide.request.RequestOptions;
import util.DisplayUtils;
import model.AnimeEntry;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_BA.Activity.Info_Activity_Ba;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class AnimeAdapter extends RecyclerView.Adapter<AnimeAdapter.AnimeViewHolder> {

    public final ArrayList<AnimeEntry> animes;
    public final RequestOptions glideOptions;
    public final Context context;


    public AnimeAdapter(Context context, ArrayList<AnimeEntry> animes) {
        this.animes = animes;
        this.context = context;
        // Built once so every bind applies the same loading placeholder and center crop.
        glideOptions = DisplayUtils.newRequestOptions(animes).placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public final AnimeViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View v = MiscUtils.inflateView(parent, R.layout.item_anime, parent, false);
        return new AnimeViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(AnimeViewHolder holder, final int position) {

        holder.titleView.setText(animes.get(position).title);
        AnimeEntry anime = animes.get(position);
        // The placeholder stays in the recycled ImageView until Glide delivers this row's image.
        Glide.with(context).load(anime.image).apply(glideOptions).into(holder.imageView);

    }

    @Override
    public final int getItemCount() {
        return animes.size();
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
          public final ImageView imageView;
          public final TextView titleView;

        public AnimeViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.animeImage);
            titleView = v.findViewById(R.id.animeTitle);
            // The holder handles its own row clicks, so the item is looked up at click time rather
            // than fixed when the row is bound.
            v.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Clicks are ignored while the list is empty or the row has no adapter position, so no
            // lookup is attempted.
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || animes.size() == 0) {
                return;
            }
            final AnimeEntry anime = animes.get(position);

            final Intent intent = new Intent(context, Info_Activity_Ba.class);
            intent.putExtra("title", anime.title);
            intent.putExtra("image", anime.image);
            intent.putExtra("detailUrl", anime.detailUrl);
            // The stored value is a plain Context that need not be an activity, and starting an
            // activity from a non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
