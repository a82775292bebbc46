package adapters;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;

import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import com.dravinor.day.Server_MF.Activity.Episeod_Activity_MF;
import com.dravinor.day.Server_MF.Activity.Server_Activity_MF;

import java.util.ArrayList;

import models.EpisodeItem;

/**
 * Episeod_Activity_MF's episodes (item_eps_anime: a poster, the title, the episode line).
 * searchFilter keeps the rows whose title or episode holds the typed text; a tap opens
 * Server_Activity_MF with the episode's title and page under the keys that screen reads.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.Holder> {
    public final Episeod_Activity_MF activity;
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

    public EpisodeAdapter(Episeod_Activity_MF activity, ArrayList<EpisodeItem> episodes) {
        this.activity = activity;
        this.episodes = episodes;
        this.allEpisodes = new ArrayList<>(episodes);
    }

    static boolean holds(String value, String query) {
        return value != null && value.toLowerCase().contains(query);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(MiscUtils.inflateView(parent, R.layout.item_eps_anime, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EpisodeItem episode = episodes.get(position);
        holder.title.setText(episode.title);
        holder.episode.setText(episode.episode);
        Glide.with(activity).load(episode.imageUrl).placeholder(R.drawable.loading_shape).into(holder.poster);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, Server_Activity_MF.class);
            intent.putExtra(cg.a.a(-594475519320133L), episode.title);
            intent.putExtra(cg.a.a(-594492699189317L), episode.link);
            activity.startActivity(intent);
        });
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
