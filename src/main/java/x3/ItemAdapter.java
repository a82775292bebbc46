package x3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.UsersDbHelper2;

import com.dravinor.day.R;
import com.dravinor.day.Server_FS.Activity.Server_Activity_FS;
import com.dravinor.day.Server_BN.Activity.Server_Activity_BN;
import com.dravinor.day.Utils.Activity.Episeod_Activity_MO;
import com.dravinor.day.Utils.Activity.Server_Activity_MO;

import java.util.ArrayList;

import org.json.JSONObject;

import x4.EpisodeItem;

import b5.MovieItem;

import com.dravinor.day.Server_HB.Activity.Server_Activity_HB;
import com.dravinor.day.Server_RO.Activity.Server_Activity_RO;
import com.dravinor.day.Server_SA.Activity.Server_Activity_SA;

/**
 * R8-merged episode list adapter; the selector is the screen. 0: MO, one row per episode of the
 * site's episodes page (see v6.EpisodeLoadCallback). A tap opens the Server screen with the
 * episode's link lists and the extras it reads; with the About screen's "mark watched" box on
 * (prefs "night", "night_mode", on by default) it also files the title in the watch history
 * (title, image, detailUrl, site: a title is listed once, last watched first).
 * 10: FS, one row per x4.EpisodeItem of Episeod_Activity_FS (its name, address, the title...); a
 * tap opens Server_Activity_FS with the extras it reads (eps, name, detailUrl). 1: BN, its
 * episodes (z3.EpisodeItem).
 * 9 (RO) and 20 (SA): one row per w5.EpisodeItem, 13 (HB): one row per b5.MovieItem; a tap opens
 * the server's Server screen with the extras it reads (RO: its episode page; SA: the episode's
 * two server lists url1 and url2; HB: the episode's page and its watch page, data_watch).
 * 11: SV, one row per m6.EpisodeItem; a tap opens Server_Activity_SV with the extras it reads (eps,
 * name, detailUrl: the episode's address, idPage, translateType).
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final Activity activity;
    public final ArrayList items;
    public final int selector;

    public ItemAdapter(Activity activity, ArrayList items, int selector) {
        this.activity = activity;
        this.items = items;
        this.selector = selector;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shell_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        switch (selector) {
            case 0: {
                Episeod_Activity_MO a = (Episeod_Activity_MO) activity;
                JSONObject episode = (JSONObject) items.get(position);
                Intent intent = bindRow(holder, Server_Activity_MO.class, episode.optString("title"), a.title, a.detailUrl);
                intent.putExtra("str", episode.optString("str"));
                intent.putExtra("down", episode.optString("down"));
                intent.putExtra("ai", a.aiKey);
                intent.putExtra("Value_Ai", a.aiValue);
                intent.putExtra("x_b", a.xbKey);
                intent.putExtra("Value_Xb", a.xbValue);
                intent.putExtra("x_t", a.xtKey);
                intent.putExtra("Value_Xt", a.xtValue);
                intent.putExtra("check_mo", a.moCheck);
                intent.putExtra("check_arabic", a.arabicCheck);
                // The tap first files the title in the watch history.
                holder.itemView.setOnClickListener(v -> {
                    if (a.getSharedPreferences("night", Context.MODE_PRIVATE).getBoolean("night_mode", true)) {
                        UsersDbHelper2 history = new UsersDbHelper2(a);
                        history.deleteByDesignation(a.detailUrl);
                        history.insertUser(a.posterUrl, a.title, a.detailUrl, "timemovies");
                    }
                    a.startActivity(intent);
                });
                break;
            }
            case 10: {
                EpisodeItem episode = (EpisodeItem) items.get(position);
                bindRow(holder, Server_Activity_FS.class, episode.title, episode.value2, episode.currentUrl);
                break;
            }
            case 9:
            case 20: {
                w5.EpisodeItem episode = (w5.EpisodeItem) items.get(position);
                bindRow(holder, selector == 9 ? Server_Activity_RO.class : Server_Activity_SA.class, episode.value0, episode.title, episode.detailUrl)
                        .putExtra("url1", episode.detailUrl).putExtra("url2", episode.value4);
                break;
            }
            case 11:
                bindSv(holder, (m6.EpisodeItem) items.get(position));
                break;
            case 1:
                bindBn(holder, (z3.EpisodeItem) items.get(position));
                break;
            case 13: {
                MovieItem episode = (MovieItem) items.get(position);
                bindRow(holder, Server_Activity_HB.class, episode.value0, episode.title, episode.seriesUrl).putExtra("data_watch", episode.value7);
                break;
            }
        }
    }

    /** 1: BN, an episode (or the film's one entry) opens Server_Activity_BN with the extras it reads (eps, name, detailUrl: the episode's page). */
    private void bindBn(Holder holder, z3.EpisodeItem episode) {
        bindRow(holder, Server_Activity_BN.class, episode.value0, episode.title, episode.detailUrl);
    }

    // Shows the episode's name; a tap opens the Server screen with the extras every screen reads
    // (eps, name, detailUrl) and those the caller adds to the intent given back.
    private Intent bindRow(Holder holder, Class<?> server, String eps, String name, String detailUrl) {
        holder.name.setText(eps);
        Intent intent = new Intent(activity, server).putExtra("eps", eps).putExtra("name", name).putExtra("detailUrl", detailUrl);
        holder.itemView.setOnClickListener(v -> activity.startActivity(intent));
        return intent;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void bindSv(Holder holder, m6.EpisodeItem episode) {
        bindRow(holder, com.dravinor.day.Server_SV.Activity.Server_Activity_SV.class, episode.value0, episode.title, episode.detailUrl)
                .putExtra("idPage", episode.idPage).putExtra("translateType", episode.translateType);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.row_name);
        }
    }
}
