package adapters;

import android.app.Activity;
import android.content.Context;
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
import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;
import com.dravinor.day.Server_FS.Activity.CountTimerWebView_FS;
import com.dravinor.day.Server_FS.Activity.Server_Activity_FS;
import com.dravinor.day.Server_BO.Activity.Episeod_Activity_BO;
import com.dravinor.day.Server_BO.Activity.Server_Activity_BO;
import com.dravinor.day.Server_FH.Activity.Info_Activity_FH;
import com.dravinor.day.Server_FH.Activity.Server_Activity_FH;
import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;
import com.dravinor.day.Server_YO.Activity.Server_Activity_YO;
import com.dravinor.day.Server_ZO.Activity.Server_Activity_ZO;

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
 * 2 (CM's episodes): an episode opens Server_Activity_CM; 5 (CM, its page index): a server goes
 * to the player as in 21; 10 (FS, its page index): a server goes to the player, through
 * CountTimerWebView_FS when FS's config asks for a count-down (Server_Activity_FS.countdown);
 * 8 YO, 12 BO (their page indices): episodes and servers; 22 BN, 18 ZO: servers (see each case);
 * ZO's one entry (a models.EpisodeItem) opens its server screen.
 * 9 (RO), 13 (HB), 19 (FH), 20 (SA): a server row (model.ServerItem, HB's models.VideoLink) goes
 * to the same player; FH's grids show model.AnimeItem cards (item_card) that open its Info screen,
 * and its episode rows (models.EpisodeItem) open its Server screen with the extras it reads.
 * 11 (SV): a server row (model.VideoItem) goes to the same player.
 * 7 (SO): an episode (models.AnimeEpisodes) opens Server_Activity_SO, a server the player.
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
        if (selector == 18 && item instanceof models.EpisodeItem) {
            bindZo(holder, (models.EpisodeItem) item);
            return;
        }
        holder.title.setText(item instanceof models.EpisodeItem && selector != 19 ? ((models.EpisodeItem) item).title : label(item));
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
                } else {
                    intent = player(context, (ServerItem) item);
                }
                context.startActivity(intent);
                break;
            }
            case 2: {
                // CM's episode rows (models.EpisodeItem in Episeod_Activity_CM's order: the
                // episode's name, its link, the title, ...)
                models.EpisodeItem episode = (models.EpisodeItem) item;
                Intent intent = new Intent(context, Server_Activity_CM.class);
                intent.putExtra("eps", episode.title);
                intent.putExtra("name", episode.imageUrl);
                intent.putExtra("detailUrl", episode.episode);
                context.startActivity(intent);
                break;
            }
            case 5:
                context.startActivity(player(context, (ServerItem) item));
                break;
            case 10:
                context.startActivity(countdown((Server_Activity_FS) context, (ServerItem) item));
                break;
            // DS (page 6): an episode opens Server_Activity_DS, a server the player
            case 6:
                openRow(item, com.dravinor.day.Server_DS.Activity.Server_Activity_DS.class);
                break;
            // YO, BN, BO, ZO (pages 8, 22, 12, 18): YO's and BO's episodes open their server
            // screens; the servers of all four play
            case 8:
                openRow(item, Server_Activity_YO.class);
                break;
            case 22:
            case 18:
                openRow(item, null);
                break;
            case 12:
                caseBo(item);
                break;
            case 9:
            case 13:
            case 19:
            case 20:
                caseCurrentServers(item);
                break;
            case 11:
                caseSvServer((model.VideoItem) item);
                break;
            // SM (page 16): an episode (items.ItemEpisodes) opens Server_Activity_SM, a server the player
            case 16:
                openRow(item, com.dravinor.day.Server_SM.Activity.Server_Activity_SM.class);
                break;
            // SO (page 7)
            case 7:
                caseSo(item);
                break;
            default:
                break;
        }
    }

    /** The player (com.video.power, "video.power" with uri, name, eps, save), or its store page when it is not installed. */
    public static Intent player(Context context, ServerItem server) {
        if (!installed(context, "com.video.power")) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.video.power"));
        }
        Intent intent = new Intent("video.power");
        intent.putExtra("uri", server.url);
        intent.putExtra("name", server.name);
        intent.putExtra("eps", server.episodes);
        intent.putExtra("save", server.save);
        return intent;
    }

    /**
     * FS's server row: with a count-down in FS's config (adFlag: its seconds, sourceKey: the page
     * shown meanwhile; the plainest form those fields imply), CountTimerWebView_FS with the
     * player's extras, else the player.
     */
    public static Intent countdown(Server_Activity_FS screen, ServerItem server) {
        if (screen.adFlag == null || !screen.adFlag.matches("[1-9][0-9]{0,3}") || screen.sourceKey == null) {
            return player(screen, server);
        }
        Intent intent = new Intent(screen, CountTimerWebView_FS.class);
        intent.putExtra("timer", screen.adFlag);
        intent.putExtra("ads", screen.sourceKey);
        intent.putExtra("uri", server.url);
        intent.putExtra("name", server.name);
        intent.putExtra("eps", server.episodes);
        intent.putExtra("save", server.save);
        intent.putExtra("referer", server.referer);
        return intent;
    }

    /** ZO: the title's one entry opens Server_Activity_ZO with the extras it reads (eps, name, detailUrl: the title's page). */
    private void bindZo(Holder holder, models.EpisodeItem episode) {
        holder.title.setText(episode.title);
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, Server_Activity_ZO.class)
                .putExtra("eps", episode.title).putExtra("name", episode.title).putExtra("detailUrl", episode.link)));
    }

    /**
     * BO: an episode opens Server_Activity_BO with the extras it reads (eps, name, detailUrl,
     * mainUrl, save, type, Episode_Id, token_animeify), from the episodes screen; a server plays.
     */
    private void caseBo(Object item) {
        if (item instanceof EpisodeItem) {
            EpisodeItem episode = (EpisodeItem) item;
            Episeod_Activity_BO a = (Episeod_Activity_BO) context;
            Intent intent = new Intent(a, Server_Activity_BO.class);
            intent.putExtra("eps", episode.episode);
            intent.putExtra("name", a.title);
            intent.putExtra("detailUrl", a.detailUrl);
            intent.putExtra("mainUrl", a.mainUrl);
            intent.putExtra("save", a.savedId);
            intent.putExtra("type", a.type);
            intent.putExtra("Episode_Id", episode.id);
            intent.putExtra("token_animeify", a.animeToken);
            a.startActivity(intent);
        } else {
            openRow(item, null);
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
        } else if (item instanceof model.VideoItem) {
            return ((model.VideoItem) item).value1;
        } else if (item instanceof models.AnimeEpisodes) {
            return ((models.AnimeEpisodes) item).value0;
        } else if (item instanceof VideoLink) {
            Uri link = Uri.parse(((VideoLink) item).url);
            return "سيرفر : " + link.getHost();
        }
        return ((EpisodeItem) item).episode;
    }

    /** SV's server row: the player, with the row's address, title and episode. */
    private void caseSvServer(model.VideoItem row) {
        openRow(new ServerItem(row.link, row.value1, row.animeName, row.episodes, row.animeName, row.value5), null);
    }

    /**
     * SO: an episode (models.AnimeEpisodes) opens Server_Activity_SO with the extras it reads
     * (eps, name, detailUrl, JsonSource: the episode's servers); a server plays.
     */
    private void caseSo(Object item) {
        if (!(item instanceof models.AnimeEpisodes)) {
            openRow(item, null);
            return;
        }
        models.AnimeEpisodes episode = (models.AnimeEpisodes) item;
        Intent intent = new Intent(context, com.dravinor.day.Server_SO.Activity.Server_Activity_SO.class);
        intent.putExtra("eps", episode.value0);
        intent.putExtra("name", episode.title);
        intent.putExtra("detailUrl", episode.detailUrl);
        intent.putExtra("JsonSource", episode.jsonSource);
        context.startActivity(intent);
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
        } else {
            intent = player(context, (ServerItem) item);
        }
        context.startActivity(intent);
    }

    public boolean installed(String packageName) {
        return installed(context, packageName);
    }

    public static boolean installed(Context context, String packageName) {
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
