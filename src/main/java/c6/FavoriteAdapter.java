package c6;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravinor.day.R;
import com.dravinor.day.Server_BN.Activity.Info_Activity_BN;
import com.dravinor.day.Server_FH.Activity.Info_Activity_FH;
import com.dravinor.day.Server_HB.Activity.Info_Activity_HB;
import com.dravinor.day.Server_JO.Activity.Info_Activity_JO;
import com.dravinor.day.Server_RO.Activity.Info_Activity_RO;
import com.dravinor.day.Server_SO.Activity.Info_Activity_SO;
import com.dravinor.day.Server_SV.Activity.Info_Activity_SV;
import com.dravinor.day.Server_YO.Activity.Info_Activity_YO;
import com.dravinor.day.Server_ZO.Activity.Info_Activity_ZO;
import com.dravinor.day.Utils.Activity.Info_Activity_MO;
import com.dravinor.day.Utils.MyApplication;

import core.AdCache;

import java.util.ArrayList;

import servers.ServerPage;

import z6.ItemModel;

/**
 * R8-merged card adapter; the selector is the screen. 11: the favourites grid, one ItemModel per
 * favourites row as the info screens' favourite toggles store it (name2 image, location2 title,
 * designation2 the title's key, zid2 its site). A tap opens the Info screen of the row's site with
 * the title, image and key it reads as detailUrl (see open). A row that names no site of SCREENS
 * opens nothing: the older servers' Info screens store their own markers, which the older shell's
 * favourites route (ServerRouteAdapter).
 */
public final class FavoriteAdapter extends RecyclerView.Adapter<TaskHelper.Holder> {
    public final Context context;
    public final int selector;
    public final ArrayList items;

    public FavoriteAdapter(Context context, int selector, ArrayList items) {
        this.context = context;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public TaskHelper.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskHelper.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shell_card, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskHelper.Holder holder, int position) {
        switch (selector) {
            case 11: {
                ItemModel item = (ItemModel) items.get(position);
                holder.title.setText(item.location2);
                Glide.with(context).load(item.name2)
                        .apply(new RequestOptions().placeholder(R.drawable.loading_shape)).into(holder.image);
                holder.itemView.setOnClickListener(v -> open(context, item.zid2, item.location2, item.name2, item.designation2));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The Info screen of each site: its AdCache name and page index (servers.ServerPage.site). The
     * hearts of MO, SO, YO, HB, FH and RO store the name as the row's site; those of JO, BN, SV and ZO
     * the title's address on the site, which their cards send as detailUrl.
     */
    static final Object[][] SCREENS = {
            {"timemovies", 0, Info_Activity_MO.class}, {"seedrama", 7, Info_Activity_SO.class},
            {"animeiat", 8, Info_Activity_YO.class},
            {"animhq", 13, Info_Activity_HB.class}, {"ifushaar", 19, Info_Activity_FH.class},
            {"animezid", 9, Info_Activity_RO.class}, {"animewitcher", 21, Info_Activity_JO.class},
            {"arabictoons", 22, Info_Activity_BN.class}, {"stardima", 11, Info_Activity_SV.class},
            {"movizhome", 18, Info_Activity_ZO.class}};

    /** Opens the Info screen of a stored title's site (SCREENS) with the extras its cards send. */
    public static void open(Context context, String site, String title, String image, String detailUrl) {
        AdCache cache = ((MyApplication) context.getApplicationContext()).adCache;
        for (Object[] row : SCREENS) {
            String address = cache == null || site == null ? null : ServerPage.site(cache, (int) row[1]);
            boolean atAddress = address != null && address.startsWith("http") && site.startsWith(address);
            if (row[0].equals(site) || atAddress) {
                Intent intent = new Intent(context, (Class<?>) row[2]);
                intent.putExtra("title", title);
                intent.putExtra("image", image);
                intent.putExtra("detailUrl", atAddress ? site : detailUrl);
                // SO's Info hands its episodes' address parts on; its cards send them from its page's extras.
                if (row[2] == Info_Activity_SO.class) {
                    for (String line : context.getResources().getStringArray(R.array.page_so)) {
                        if (line.startsWith("path")) {
                            intent.putExtra(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
                        }
                    }
                }
                context.startActivity(intent);
                return;
            }
        }
    }
}
