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

import com.dravinor.day.R;
import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

import java.util.ArrayList;

import model.EpisodeItem;
import model.ServerItem;

/**
 * R8-merged row adapter (activity, items, selector) of the episode and server lists: one line per
 * model.EpisodeItem (its episode) or model.ServerItem (its label); the selector is the server.
 * 21 (JO, its page index): an episode opens Server_Activity_JO with the extras it reads (eps,
 * name, detailUrl); a server goes to the com.video.power player ("video.power" with uri, name,
 * eps, save, as the other server lists send it), or to its store page when it is not installed.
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
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        holder.title.setText(item instanceof ServerItem ? ((ServerItem) item).label : ((EpisodeItem) item).episode);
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
            // DS (page 6): an episode opens Server_Activity_DS, a server the player
            case 6:
                openRow(item, com.dravinor.day.Server_DS.Activity.Server_Activity_DS.class);
                break;
            // SM (page 16): an episode (items.ItemEpisodes) opens Server_Activity_SM, a server the player
            case 16:
                openRow(item, com.dravinor.day.Server_SM.Activity.Server_Activity_SM.class);
                break;
            default:
                break;
        }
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

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.row_title);
        }
    }
}
