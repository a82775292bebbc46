/*
 * Shows a list of Episode items as rows from item_eps_anime, each with a Glide-loaded poster, the
 * episode name and its category. Each bind attaches an EpisodeOpenListener holding this adapter
 * and the bound position. That listener reads the adapter's episodes, context and lastClickTime to
 * launch the next screen. The view holder also registers itself as the row's click listener, but
 * the bind replaces it.
 */
package app.episode;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;
import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import util.DisplayUtils;

import java.util.ArrayList;

import model.Episode;

public final class EpisodeListAdapter extends RecyclerView.Adapter {
    /**
     * Shared by every row's EpisodeOpenListener, so the 1000 ms debounce covers the whole list.
     */
    public long lastClickTime = 0;
    public final ArrayList<Episode> episodes;
    public final Context context;
    public final RequestOptions imageOptions;

    public EpisodeListAdapter(Context context, ArrayList<Episode> episodes) {
        this.episodes = episodes;
        this.context = context;
        // The options come from DisplayUtils.createOptions given the episode list. They then get
        // the loading_shape placeholder and are locked against later changes.
        RequestOptions options = DisplayUtils.createOptions(episodes);
        this.imageOptions = options.placeholder(R.drawable.loading_shape).lock();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_eps_anime, parent, false);
        return new EpisodeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        EpisodeListViewHolder holder = (EpisodeListViewHolder) viewholder;

        Episode episode = episodes.get(position);

        holder.title.setText(episode.name);

        Glide.with(context)
                .load(episodes.get(position).imageUrl)
                .apply(imageOptions)
                .into(holder.poster);

        holder.category.setText(episode.category);

        // A new listener is made on each bind and captures this position, which stays fixed until
        // the row is bound again.
        EpisodeOpenListener onClick = new EpisodeOpenListener(this, position);

        holder.itemView.setOnClickListener(onClick);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public final class EpisodeListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView poster;
        public final TextView title;
        public final TextView category;

        public EpisodeListViewHolder(View itemView) {
            super(itemView);
            this.poster = (ImageView) itemView.findViewById(R.id.img_book);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.category = (TextView) itemView.findViewById(R.id.name_category_eps);
            // This registration lasts only until onBindViewHolder sets an EpisodeOpenListener on
            // the same itemView, so the empty onClick below does not run on a bound row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
