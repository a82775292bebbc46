/*
 * Shows anime entries as list rows with a title and poster, and opens the info screen with the
 * tapped entry's title, image, info and extra info. It works like the grid adapter in the same
 * package but uses the list row layout and its own view ids, and its constructor takes a
 * FragmentActivity. The list is the caller's own object and is read directly on every bind and
 * count. One RequestOptions instance, built in the constructor with a loading placeholder and
 * center crop, is applied to every poster load.
 */
package app.browse;

import app.model.AnimeItem;
import app.scrape.MiscUtils;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_KM.Activity.Info_Activity_KA;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class AnimeListAdapter extends RecyclerView.Adapter<AnimeListAdapter.AnimeListViewHolder> {

    public final Context context;
    public final ArrayList<AnimeItem> animes;
    public final RequestOptions requestOptions;

    public AnimeListAdapter(FragmentActivity context, ArrayList<AnimeItem> animes) {
        this.animes = animes;
        this.context = context;
        // Built once from the list and shared by all binds, so every poster gets the same
        // placeholder and crop.
        this.requestOptions = DisplayUtils.newRequestOptions(animes)
                .placeholder(R.drawable.loading_shape).centerCrop();
        notifyDataSetChanged();
    }

    @Override
    public AnimeListViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_list, parent, false);
        return new AnimeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AnimeListViewHolder holder, int p) {
        // The position comes from RecyclerView and stays within 0..getItemCount()-1 while the list
        // matches what the adapter last reported.
        AnimeItem current = animes.get(p);
        holder.title.setText(current.title);
        Glide.with(context)
                .load(current.image)
                .apply(requestOptions)
                .into(holder.poster);
    }

    @Override
    public int getItemCount() {
        return animes.size();
    }

    public final class AnimeListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView title;
        /**
         * Typed as AppCompatImageView, so the item_list layout must use that view, or a subclass
         * of it, for animeImage2.
         */
        public final AppCompatImageView poster;

        public AnimeListViewHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.animeImage2);
            title = view.findViewById(R.id.animeTitle2);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION means the row is being removed or is waiting for layout after a data
            // change; reading the list with it would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            AnimeItem anime = animes.get(position);
            Intent intent = new Intent(context, Info_Activity_KA.class);
            intent.putExtra(StringDecoder.decode(8836745577081239422L), anime.title);
            intent.putExtra(StringDecoder.decode(8836745551311435646L), anime.image);
            intent.putExtra(StringDecoder.decode(8836745525541631870L), anime.info);
            intent.putExtra(StringDecoder.decode(8836745482591958910L), anime.extraInfo);
            // Needed because the context may not be an Activity; starting an activity from another
            // kind of context without this flag fails.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
