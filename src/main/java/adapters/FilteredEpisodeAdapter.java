package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;

import com.bumptech.glide.Glide;
import com.dravinor.day.R;

import java.util.ArrayList;

import models.EpisodeItem;

/**
 * An episode list of EpisodeItem rows (item_eps_anime: a poster, the title, the episode line).
 * searchFilter keeps the rows whose title or episode holds the typed text (all rows for an empty
 * text); a tap hands the row to open, which starts the site's Server screen.
 */
public abstract class FilteredEpisodeAdapter extends RecyclerView.Adapter<FilteredEpisodeAdapter.Holder> {
    public final Context context;
    public final ArrayList<EpisodeItem> episodes;
    public final ArrayList<EpisodeItem> allEpisodes;
    public final Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence text) {
            String query = text == null ? "" : text.toString().trim().toLowerCase();
            ArrayList<EpisodeItem> kept = new ArrayList<>();
            for (EpisodeItem episode : allEpisodes) {
                if (query.isEmpty() || holds(episode.title, query) || holds(episode.episode, query)) {
                    kept.add(episode);
                }
            }
            FilterResults results = new FilterResults();
            results.values = kept;
            results.count = kept.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence text, FilterResults results) {
            episodes.clear();
            episodes.addAll((ArrayList<EpisodeItem>) results.values);
            notifyDataSetChanged();
        }
    };

    protected FilteredEpisodeAdapter(Context context, ArrayList<EpisodeItem> episodes) {
        this.context = context;
        this.episodes = episodes;
        this.allEpisodes = new ArrayList<>(episodes);
    }

    static boolean holds(String value, String query) {
        return value != null && value.toLowerCase().contains(query);
    }

    /** Opens the site's Server screen for a tapped row. */
    protected abstract void open(EpisodeItem episode);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(MiscUtils.inflateView(parent, R.layout.item_eps_anime, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EpisodeItem episode = episodes.get(position);
        holder.title.setText(episode.title);
        holder.episode.setText(episode.episode);
        Glide.with(context).load(episode.imageUrl).placeholder(R.drawable.loading_shape).into(holder.poster);
        holder.itemView.setOnClickListener(v -> open(episode));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;
        public final TextView episode;

        public Holder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.img_book);
            title = itemView.findViewById(R.id.tv_title);
            episode = itemView.findViewById(R.id.name_category_eps);
        }
    }
}
