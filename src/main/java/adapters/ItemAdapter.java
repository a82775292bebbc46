package adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import com.dravinor.day.Server_FH.Activity.Info_Activity_FH;
import com.dravinor.day.Server_FH.Activity.Server_Activity_FH;
import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

import java.util.ArrayList;

import model.AnimeItem;
import model.EpisodeItem;
import model.ServerItem;

import models.VideoLink;

/**
 * R8-merged row adapter (activity, items, selector) of the episode and server lists: one line per
 * model.EpisodeItem (its episode) or model.ServerItem (its label); the selector is the server.
 * 21 (JO, its page index): an episode opens Server_Activity_JO with the extras it reads (eps,
 * name, detailUrl); a server goes to the com.video.power player ("video.power" with uri, name,
 * eps, save, as the other server lists send it), or to its store page when it is not installed.
 * 9 (RO), 13 (HB), 19 (FH), 20 (SA): a server row (model.ServerItem, HB's models.VideoLink) goes
 * to the same player; FH's grids show model.AnimeItem cards (item_card) that open its Info screen,
 * and its episode rows (models.EpisodeItem) open its Server screen with the extras it reads.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final Activity context;
    public final ArrayList items;
    public final int selector;

    public ItemAdapter(Activity context, ArrayList items, int selector) {
        this.context = context;
        this.items = items;
        this.selector = selector;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof AnimeItem ? 1 : 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.item_card : R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        holder.title.setText(label(item));
        if (item instanceof AnimeItem) {
            Glide.with(context).load(((AnimeItem) item).image).placeholder(R.drawable.loading_shape).into(holder.image);
        }
        holder.itemView.setOnClickListener(v -> open(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void open(Object item) {
        switch (selector) {
            case 21: {
                Intent intent;
                if (item instanceof EpisodeItem) {
                    EpisodeItem episode = (EpisodeItem) item;
                    intent = new Intent(context, Server_Activity_JO.class);
                    intent.putExtra("eps", episode.episode);
                    intent.putExtra("name", episode.title);
                    intent.putExtra("detailUrl", episode.link);
                } else if (installed("com.video.power")) {
                    ServerItem server = (ServerItem) item;
                    intent = new Intent("video.power");
                    intent.putExtra("uri", server.url);
                    intent.putExtra("name", server.name);
                    intent.putExtra("eps", server.episodes);
                    intent.putExtra("save", server.save);
                } else {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.video.power"));
                }
                context.startActivity(intent);
                break;
            }
            case 9:
            case 13:
            case 19:
            case 20:
                caseCurrentServers(item);
                break;
            default:
                break;
        }
    }

    /** A row's text: a server's label, an episode, a card's title (HB's links: their host). */
    public static String label(Object item) {
        if (item instanceof ServerItem) {
            return ((ServerItem) item).label;
        } else if (item instanceof AnimeItem) {
            return ((AnimeItem) item).title;
        } else if (item instanceof models.EpisodeItem) {
            return ((models.EpisodeItem) item).episode;
        } else if (item instanceof VideoLink) {
            Uri link = Uri.parse(((VideoLink) item).url);
            return "سيرفر : " + link.getHost();
        }
        return ((EpisodeItem) item).episode;
    }

    /** A row of RO's, HB's, FH's or SA's lists. */
    private void caseCurrentServers(Object item) {
        Intent intent;
        if (item instanceof AnimeItem) {
            AnimeItem card = (AnimeItem) item;
            intent = new Intent(context, Info_Activity_FH.class);
            intent.putExtra("title", card.title);
            intent.putExtra("image", card.image);
            intent.putExtra("detailUrl", card.detailUrl);
        } else if (item instanceof models.EpisodeItem) {
            models.EpisodeItem episode = (models.EpisodeItem) item;
            intent = new Intent(context, Server_Activity_FH.class);
            intent.putExtra("eps", episode.episode);
            intent.putExtra("name", episode.episode);
            intent.putExtra("detailUrl", episode.historyKey);
            intent.putExtra("watch_link", episode.key);
        } else if (item instanceof VideoLink) {
            VideoLink link = (VideoLink) item;
            openRow(new ServerItem(link.url, label(item), link.videoName, link.episode, link.videoName, link.referer), null);
            return;
        } else {
            openRow(item, null);
            return;
        }
        context.startActivity(intent);
    }

    /**
     * An episode (model.EpisodeItem) opens the server screen with the extras it reads (eps, name,
     * detailUrl); a server (model.ServerItem) goes to the com.video.power player, or to its store
     * page when it is not installed.
     */
    public void openRow(Object item, Class<?> serverScreen) {
        Intent intent;
        if (item instanceof EpisodeItem) {
            EpisodeItem episode = (EpisodeItem) item;
            intent = new Intent(context, serverScreen);
            intent.putExtra("eps", episode.episode);
            intent.putExtra("name", episode.title);
            intent.putExtra("detailUrl", episode.link);
        } else if (installed("com.video.power")) {
            ServerItem server = (ServerItem) item;
            intent = new Intent("video.power");
            intent.putExtra("uri", server.url);
            intent.putExtra("name", server.name);
            intent.putExtra("eps", server.episodes);
            intent.putExtra("save", server.save);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.video.power"));
        }
        context.startActivity(intent);
    }

    public boolean installed(String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final android.widget.ImageView image;

        public Holder(View itemView) {
            super(itemView);
            TextView row = itemView.findViewById(R.id.row_title);
            title = row != null ? row : itemView.findViewById(R.id.item_title);
            image = itemView.findViewById(R.id.item_image);
        }
    }
}
