package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import com.dravinor.day.Server_BN.Activity.Info_Activity_BN;
import com.dravinor.day.Server_BO.Activity.Info_Activity_BO;
import com.dravinor.day.Server_CM.Activity.Info_Activity_CM;
import com.dravinor.day.Server_FS.Activity.Info_Activity_FS;
import com.dravinor.day.Server_JO.Activity.Info_Activity_JO;
import com.dravinor.day.Server_PM.Activity.Info_Activity_PM;
import com.dravinor.day.Server_YO.Activity.Info_Activity_YO;
import com.dravinor.day.Server_ZO.Activity.Info_Activity_ZO;

import crypto.StringDecoder;

import java.util.ArrayList;

import model.AnimeItem;

/**
 * R8-merged card adapter (activity, items, selector) of the list and search grids: a poster and a
 * title per model.AnimeItem; the selector is the server whose Info screen a card opens.
 * 21 (JO, its page index): Info_Activity_JO with the extras it reads (title, image, detailUrl);
 * 5 (CM) and 10 (FS): Info_Activity_CM and Info_Activity_FS with the same extras.
 * 4 (PM): Info_Activity_PM with its title, poster, key and address extras; 15 (FO), 17 (MP): their
 * Info screens, the same way.
 * 8 YO, 22 BN, 12 BO, 18 ZO (their page indices): their Info screens (see each case).
 * 9 (RO), 13 (HB), 20 (SA): their Info screens, with the same extras.
 * 7 (SO): Info_Activity_SO with the packed "info" extra and the episodes' address parts.
 * 14 (PO): Info_Activity_PO under the hidden keys it reads.
 */
public final class ItemAdapter2 extends RecyclerView.Adapter<ItemAdapter2.Holder> {
    public final Activity context;
    public final ArrayList items;
    public final int selector;

    public ItemAdapter2(Activity context, ArrayList items, int selector) {
        this.context = context;
        this.items = items;
        this.selector = selector;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AnimeItem item = (AnimeItem) items.get(position);
        holder.title.setText(item.title);
        Glide.with(context).load(item.image).placeholder(R.drawable.loading_shape).into(holder.image);
        holder.itemView.setOnClickListener(v -> open(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void open(AnimeItem item) {
        switch (selector) {
            case 21:
                openInfo(item, Info_Activity_JO.class);
                break;
            case 5:
                openInfo(item, Info_Activity_CM.class);
                break;
            case 10:
                openInfo(item, Info_Activity_FS.class);
                break;
            // DS (page 6): Info_Activity_DS
            case 6:
                openInfo(item, com.dravinor.day.Server_DS.Activity.Info_Activity_DS.class);
                break;
            case 4:
                openPm(item);
                break;
            // YO, BN, BO, ZO (pages 8, 22, 12, 18): their Info screens
            case 8:
                openInfo(item, Info_Activity_YO.class);
                break;
            case 22:
                openInfo(item, Info_Activity_BN.class);
                break;
            case 12:
                caseBo(item);
                break;
            case 18:
                openInfo(item, Info_Activity_ZO.class);
                break;
            case 9:
                openInfo(item, com.dravinor.day.Server_RO.Activity.Info_Activity_RO.class);
                break;
            case 13:
                openInfo(item, com.dravinor.day.Server_HB.Activity.Info_Activity_HB.class);
                break;
            case 20:
                openInfo(item, com.dravinor.day.Server_SA.Activity.Info_Activity_SA.class);
                break;
            // FO (page 15) and MP (page 17): their older Info screens, under the keys they read
            case 15:
                openFo(item);
                break;
            case 17:
                openMp(item);
                break;
            // SV (page 11): Info_Activity_SV, with the title's "info" (id|type)
            case 11:
                caseSv(item);
                break;
            // SM (page 16): Info_Activity_SM
            case 16:
                openInfo(item, com.dravinor.day.Server_SM.Activity.Info_Activity_SM.class);
                break;
            // SO (page 7): Info_Activity_SO
            case 7:
                caseSo(item);
                break;
            // PO (page 14): Info_Activity_PO
            case 14:
                openPo(item);
                break;
            default:
                break;
        }
    }

    private void caseSv(AnimeItem item) {
        Intent intent = infoIntent(item, com.dravinor.day.Server_SV.Activity.Info_Activity_SV.class);
        intent.putExtra("info", item.info);
        context.startActivity(intent);
    }

    /** Opens the server's Info screen with the extras it reads (title, image, detailUrl). */
    public void openInfo(AnimeItem item, Class<?> info) {
        context.startActivity(infoIntent(item, info));
    }

    private Intent infoIntent(AnimeItem item, Class<?> info) {
        Intent intent = new Intent(context, info);
        intent.putExtra("title", item.title);
        intent.putExtra("image", item.image);
        intent.putExtra("detailUrl", item.detailUrl);
        return intent;
    }

    // The Info screen's intent with the title, poster and address under the hidden keys it reads.
    private Intent hiddenIntent(AnimeItem item, Class<?> info, long titleKey, long imageKey, long urlKey) {
        Intent intent = new Intent(context, info);
        intent.putExtra(StringDecoder.decode(titleKey), item.title);
        intent.putExtra(StringDecoder.decode(imageKey), item.image);
        intent.putExtra(StringDecoder.decode(urlKey), item.detailUrl);
        return intent;
    }

    /** PM's card: Info_Activity_PM reads its extras under hidden keys, so the card puts them there. */
    private void openPm(AnimeItem item) {
        Intent intent = hiddenIntent(item, Info_Activity_PM.class, 8836630355993589630L, 8836630330223785854L, 8836630304453982078L);
        intent.putExtra(StringDecoder.decode(8836630261504309118L), item.detailUrl);
        context.startActivity(intent);
    }

    /** FO's card: Info_Activity_FO reads its title, poster, key and page under hidden keys. */
    private void openFo(AnimeItem item) {
        Intent intent = hiddenIntent(item, com.dravinor.day.Server_FO.Activity.Info_Activity_FO.class, 8837042303486818174L, 8837041654946756478L, 8837041599112181630L);
        intent.putExtra(StringDecoder.decode(8837041251219830654L), item.detailUrl);
        context.startActivity(intent);
    }

    /** MP's card: Info_Activity_MP reads its title, poster and page under hidden keys. */
    private void openMp(AnimeItem item) {
        context.startActivity(hiddenIntent(item, com.dravinor.day.Server_MP.Activity.Info_Activity_MP.class, 8836654051328161662L, 8836654025558357886L, 8836653999788554110L));
    }

    /**
     * PO's card: Info_Activity_PO reads its extras under hidden keys (title, poster, and the
     * subtitle it posts to the site), so the card puts them there.
     */
    private void openPo(AnimeItem item) {
        context.startActivity(hiddenIntent(item, com.dravinor.day.Server_PO.Activity.Info_Activity_PO.class, 8836572412589799294L, 8836572386819995518L, 8836572361050191742L));
    }

    /**
     * BO: Info_Activity_BO with the extras it reads (title, image, detailUrl, info), and the site's
     * token and episodes path of the screen's own extras, which the episodes screen reads.
     */
    private void caseBo(AnimeItem item) {
        Intent intent = infoIntent(item, Info_Activity_BO.class);
        intent.putExtra("info", item.info);
        intent.putExtra("token_animeify", context.getIntent().getStringExtra("token_animeify"));
        intent.putExtra("path_episode", context.getIntent().getStringExtra("path_episode"));
        context.startActivity(intent);
    }

    /**
     * SO: Info_Activity_SO with the extras it reads (title, image, detailUrl, and the card's
     * "info": type|year|episodes|description|genres|servers|source), and the episodes' address
     * parts of the screen's own extras (pathepisode_so, pathcode_so), which Info passes on.
     */
    private void caseSo(AnimeItem item) {
        Intent intent = infoIntent(item, com.dravinor.day.Server_SO.Activity.Info_Activity_SO.class);
        intent.putExtra("info", item.info);
        intent.putExtra("pathepisode_so", context.getIntent().getStringExtra("pathepisode_so"));
        intent.putExtra("pathcode_so", context.getIntent().getStringExtra("pathcode_so"));
        context.startActivity(intent);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
            title = itemView.findViewById(R.id.item_title);
        }
    }
}
