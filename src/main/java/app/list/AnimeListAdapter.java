/*
 * Shows a list of anime as rows with a poster and a title, and opens Info_Activity_YA for the
 * tapped row. The adapter holds the caller's list and reads it on each bind and each tap. The view
 * holder is its own click listener and looks up the row position at tap time, not at bind time.
 */
package app.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_YA.Activity.Info_Activity_YA;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;
import app.scrape.MiscUtils;
import model.AnimeItem;
import util.DisplayUtils;

public final class AnimeListAdapter extends RecyclerView.Adapter {

   public final Context context;
    public final ArrayList<AnimeItem> animes;
    /**
     * Built once in the constructor and applied to every image load, so each poster shows the
     * loading drawable until the image arrives and is center-cropped.
     */
    public final RequestOptions placeholder;



    public AnimeListAdapter(FragmentActivity context, ArrayList<AnimeItem> animes) {
        this.context = context;
        this.animes = animes;
        this.placeholder = DisplayUtils.getConfig(animes)
                .placeholder(R.drawable.loading_shape).centerCrop();
    }


    @Override
    public AnimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = MiscUtils.inflateView((RecyclerView) parent, R.layout.item_list, (RecyclerView) parent, false);
        return new AnimeViewHolder(layout);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder item, int position) {

        AnimeViewHolder holder = (AnimeViewHolder) item;
           AnimeItem anime = animes.get(position);

        String title = anime.title;

        holder.titleView.setText(title);
        // Glide is tied to the stored context. Calling into() on a reused poster view replaces any
        // load still pending for the row it showed before.
        Glide.with(context).load(anime.image).apply(placeholder).into(holder.posterView);

    }

    @Override
    public int getItemCount() {
        return animes.size();
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

         public final AppCompatImageView posterView;
         public final TextView titleView;

        public AnimeViewHolder(View layout) {
            super(layout);
            posterView = layout.findViewById(R.id.animeImage2);
            titleView = layout.findViewById(R.id.animeTitle2);
            // The listener is set once per holder rather than on each bind, which is why onClick
            // reads the current position instead of one captured at bind time.
            layout.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // -1 when the holder is no longer bound; such a tap is ignored.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // The item is read from the list at tap time, so it matches what the row shows now.
            AnimeItem anime = animes.get(position);
            Intent intent = new Intent(context, Info_Activity_YA.class);
            intent.putExtra("title", (anime).title);
            intent.putExtra("image", (anime).image);
            intent.putExtra("detailUrl", (anime).detailUrl);

            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from the stored Context even when that
            // Context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }
    }
}
