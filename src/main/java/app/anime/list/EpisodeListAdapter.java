package app.anime.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;
import com.bumptech.glide.Glide;
import crypto.StringDecoder;
import models.EpisodeItem;

import com.dravinor.day.R;
import com.dravinor.day.Server_HO.Activity.Server_Activity_HO;

import java.util.ArrayList;

/**
 * HO's episode list, a poster, a title and an episode line per EpisodeItem. episodeFilter keeps the
 * rows whose title or episode holds the typed text (all rows for an empty text). A tap opens
 * Server_Activity_HO with the episode's title, episode, page and link under the keys it reads.
 */
public final class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.Holder> {
    public final Context context;
    public final ArrayList<EpisodeItem> episodes;
    public final ArrayList<EpisodeItem> allEpisodes;
    public final Filter episodeFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence text) {
            String query = text == null ? "" : text.toString().trim().toLowerCase();
            ArrayList<EpisodeItem> kept = new ArrayList<>();
            for (EpisodeItem episode : allEpisodes) {
                if (query.isEmpty() || contains(episode.title, query) || contains(episode.episode, query)) {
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

    public EpisodeListAdapter(Context context, ArrayList<EpisodeItem> episodes) {
        this.context = context;
        this.episodes = episodes;
        this.allEpisodes = new ArrayList<>(episodes);
    }

    static boolean contains(String value, String query) {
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
        holder.category.setText(episode.episode);
        Glide.with(context).load(episode.imageUrl).placeholder(R.drawable.loading_shape).into(holder.poster);
        holder.itemView.setOnClickListener(v -> openServer(context, episode.title, episode.episode, episode.link, episode.key));
    }

    /** Opens Server_Activity_HO with the title, episode, page and link under the keys it reads. */
    static void openServer(Context context, String title, String episode, String page, String link) {
        Intent intent = new Intent(context, Server_Activity_HO.class);
        intent.putExtra(StringDecoder.decode(8836765175017011070L), title);
        intent.putExtra(StringDecoder.decode(8836765157837141886L), episode);
        intent.putExtra(StringDecoder.decode(8836765136362305406L), page);
        intent.putExtra(StringDecoder.decode(8836765093412632446L), link);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;
        public final TextView category;

        public Holder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.img_book);
            title = itemView.findViewById(R.id.tv_title);
            category = itemView.findViewById(R.id.name_category_eps);
        }
    }
}
