/*
 * Backs a RecyclerView of viewed-history entries: each row shows an AnimeDetail's title and a
 * Glide-loaded thumbnail, and its delete button gets a DeleteConfirmListener built on every bind.
 * Tapping the row itself looks up the entry at the holder's current adapter position and tests its
 * URL against a fixed sequence of decoded markers. The first marker found picks which detail
 * screen opens and which extras it receives. A URL that matches no marker shows a short toast
 * instead. The list is the caller's own, so the caller must notify the adapter after changing it.
 */
package app.anime.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_BA.Activity.Info_Activity_Ba;
import com.dravinor.day.Server_BM.Activity.Info_Activity_BM;
import com.dravinor.day.Server_CM.Activity.Info_Activity_TN;
import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;
import com.dravinor.day.Server_EG.Activity.Info_Activity_MK;
import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;
import com.dravinor.day.Server_FS.Activity.Info_Activity;
import com.dravinor.day.Server_GO.Activity.Info_Activity_GO;
import com.dravinor.day.Server_HD.Activity.Info_Activity_HD;
import com.dravinor.day.Server_HO.Activity.Info_Activity_HO;
import com.dravinor.day.Server_KM.Activity.Info_Activity_KA;
import com.dravinor.day.Server_MA.Activity.Info_Activity_MA;
import com.dravinor.day.Server_MP.Activity.Info_Activity_MP;
import com.dravinor.day.Server_PM.Activity.Info_Activity_PM;
import com.dravinor.day.Server_PO.Activity.Info_Activity_PO;
import com.dravinor.day.Server_SR.Activity.Info_Activity_SR;
import com.dravinor.day.Server_TO.Activity.Info_Activity_TO;
import com.dravinor.day.Server_UP.Activity.Info_Activity_WA;
import com.dravinor.day.Server_XS.Activity.Info_Activity_Xs;
import com.dravinor.day.Server_YA.Activity.Info_Activity_YA;
import com.dravinor.day.Server_ZD.Activity.Info_Activity_ZD;

import com.bumptech.glide.Glide;

import app.model.AnimeDetail;
import app.scrape.MiscUtils;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import util.DisplayUtils;

import java.util.ArrayList;

/**
 * Rows are bound here, and navigation is handled by the inner holder, which reads items and
 * context through this outer instance.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * Holds the caller's list by reference, not a copy. Its size is the row count, and its indices
     * are the positions the holder resolves on click.
     */
    public final ArrayList<AnimeDetail> items;
    /**
     * Used both for Glide loads and to start detail activities. Every start adds
     * FLAG_ACTIVITY_NEW_TASK, so this need not be an Activity.
     */
    public final Context context;
    /**
     * Built once in the constructor and shared by every bind, so each thumbnail shows the loading
     * shape until its image arrives and is then center-cropped.
     */
    public final RequestOptions placeholderRequest;

    public HistoryAdapter(Context context, ArrayList<AnimeDetail> items) {
        new ArrayList<>();
        this.items = items;
        this.context = context;
        // Placeholder and center-crop are layered on top of the base options that
        // MiscUtils.createRequest returns for this list.
        placeholderRequest = MiscUtils.createRequest(items)
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // The trailing false asks for the row not to be attached to parent, because RecyclerView
        // adds rows itself.
        View itemView = DisplayUtils.inflateView(parent, R.layout.item_history, parent, false);
        return new HistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        // The entry is fetched by position on every bind, so a recycled holder always shows the
        // entry now at that index.
        AnimeDetail currentItem = items.get(position);
        holder.titleView.setText(currentItem.title);
        // Every load applies the shared placeholder options, so a recycled image view starts from
        // the loading shape before the new thumbnail arrives.
        Glide.with(context)
                .load(currentItem.imageUrl)
                .apply(placeholderRequest)
                .into(holder.thumbnailView);

        // A new listener is made on each bind, carrying the adapter, this row's item and its
        // holder. A recycled holder therefore deletes its new item, not the one it showed before.
        holder.deleteButton.setOnClickListener(new DeleteConfirmListener(this, currentItem, holder));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly, so after the list changes the adapter must be
        // notified before RecyclerView sees the new size.
        return items.size();
    }

    /**
     * Inner rather than static so the click handler can reach the outer items and context. The
     * holder acts as its own row click listener.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView thumbnailView;
        public final TextView titleView;
        public final ImageView deleteButton;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.animeImage3);
            titleView = itemView.findViewById(R.id.animeTitle3);
            deleteButton = itemView.findViewById(R.id.delete_history);
            // The whole row is the navigation target, while the delete button gets a separate
            // listener in onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The value from c() is used as an index into items once it is known to be a real
            // position; any other value outside the list throws.
            int position = getAdapterPosition();
            // NO_POSITION is reported while the row is being removed or before layout, for example
            // when a tap races a history deletion. Returning here ends the click with neither a
            // toast nor navigation.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The entry is read at tap time rather than captured at bind time, so the tap acts on
            // whatever now sits at this position.
            AnimeDetail detail = items.get(position);
            // Stays null only on the toast path, which returns before startActivity.
            Intent x = null;
            // Markers are tested in this order and the first match wins. For example, a URL
            // containing both the first and the second marker opens Info_Activity. Each branch
            // decodes its own extra-key constants, so the keys a screen reads must match the
            // strings decoded in its branch.
            if (detail.url.contains(StringDecoder.decode(8836953758441043838L))) {
                // Info_Activity receives title, image URL and slug as three extras, without the
                // entry URL.
                x = new Intent(context, Info_Activity.class);
                x.putExtra(StringDecoder.decode(8836953724081305470L), detail.title);
                x.putExtra(StringDecoder.decode(8836953698311501694L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836953672541697918L), detail.slug);
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that
                // is not an Activity. Every branch adds it, so an application context works too.
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836953629592024958L))) {
                // Info_Activity_Ba, like the YA, Xs and WA screens that follow, receives the same
                // three fields and no URL.
                x = new Intent(context, Info_Activity_Ba.class);
                x.putExtra(StringDecoder.decode(8836953582347384702L), detail.title);
                x.putExtra(StringDecoder.decode(8836953556577580926L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836953530807777150L), detail.slug);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836953487858104190L))) {
                x = new Intent(context, Info_Activity_YA.class);
                x.putExtra(StringDecoder.decode(8836953449203398526L), detail.title);
                x.putExtra(StringDecoder.decode(8836953423433594750L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836953397663790974L), detail.slug);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836953354714118014L))) {
                x = new Intent(context, Info_Activity_Xs.class);
                x.putExtra(StringDecoder.decode(8836953320354379646L), detail.title);
                x.putExtra(StringDecoder.decode(8836953294584575870L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836953268814772094L), detail.slug);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836953225865099134L))) {
                x = new Intent(context, Info_Activity_WA.class);
                x.putExtra(StringDecoder.decode(8836953187210393470L), detail.title);
                x.putExtra(StringDecoder.decode(8836953161440589694L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836953135670785918L), detail.slug);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836953092721112958L))) {
                // Some screens also receive the full entry URL as a fourth extra: CR, ZD, TN, SR,
                // PM, FO, MK, HD, MA and PO do; KA, MP, BM and TO do not.
                x = new Intent(context, Info_Activity_CR.class);
                x.putExtra(StringDecoder.decode(8836953058361374590L), detail.title);
                x.putExtra(StringDecoder.decode(8836953032591570814L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836953006821767038L), detail.slug);
                // The fourth extra passes detail.url unchanged, still containing the marker that
                // matched.
                x.putExtra(StringDecoder.decode(8836952963872094078L), detail.url);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836952899447584638L))) {
                // Info_Activity_KA is reached only after every earlier marker has failed, and it
                // gets only title, image and slug.
                x = new Intent(context, Info_Activity_KA.class);
                x.putExtra(StringDecoder.decode(8836952873677780862L), detail.title);
                x.putExtra(StringDecoder.decode(8836952847907977086L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836952822138173310L), detail.slug);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836952779188500350L))) {
                // ZD follows the CR pattern: three fields plus the unchanged URL.
                x = new Intent(context, Info_Activity_ZD.class);
                x.putExtra(StringDecoder.decode(8836952740533794686L), detail.title);
                x.putExtra(StringDecoder.decode(8836952714763990910L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836952688994187134L), detail.slug);
                x.putExtra(StringDecoder.decode(8836952646044514174L), detail.url);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836952633159612286L))) {
                x = new Intent(context, Info_Activity_TN.class);
                x.putExtra(StringDecoder.decode(8836952603094841214L), detail.title);
                x.putExtra(StringDecoder.decode(8836952577325037438L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836952551555233662L), detail.slug);
                x.putExtra(StringDecoder.decode(8836952508605560702L), detail.url);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836952444181051262L))) {
                x = new Intent(context, Info_Activity_SR.class);
                x.putExtra(StringDecoder.decode(8836952405526345598L), detail.title);
                x.putExtra(StringDecoder.decode(8836952379756541822L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836952353986738046L), detail.slug);
                x.putExtra(StringDecoder.decode(8836952311037065086L), detail.url);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836952246612555646L))) {
                x = new Intent(context, Info_Activity_PM.class);
                x.putExtra(StringDecoder.decode(8836952203662882686L), detail.title);
                x.putExtra(StringDecoder.decode(8836952177893078910L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836952152123275134L), detail.slug);
                x.putExtra(StringDecoder.decode(8836952109173602174L), detail.url);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836952044749092734L))) {
                x = new Intent(context, Info_Activity_FO.class);
                x.putExtra(StringDecoder.decode(8836952027569223550L), detail.title);
                x.putExtra(StringDecoder.decode(8836952001799419774L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836951976029615998L), detail.slug);
                x.putExtra(StringDecoder.decode(8836951933079943038L), detail.url);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836951868655433598L))) {
                x = new Intent(context, Info_Activity_MK.class);
                x.putExtra(StringDecoder.decode(8836951834295695230L), detail.title);
                x.putExtra(StringDecoder.decode(8836951808525891454L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836951782756087678L), detail.slug);
                x.putExtra(StringDecoder.decode(8836951739806414718L), detail.url);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836951675381905278L))) {
                // Info_Activity_MP receives only the three common extras.
                x = new Intent(context, Info_Activity_MP.class);
                x.putExtra(StringDecoder.decode(8836951636727199614L), detail.title);
                x.putExtra(StringDecoder.decode(8836951610957395838L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836951585187592062L), detail.slug);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836951542237919102L))) {
                x = new Intent(context, Info_Activity_HD.class);
                x.putExtra(StringDecoder.decode(8836951503583213438L), detail.title);
                x.putExtra(StringDecoder.decode(8836951477813409662L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836951452043605886L), detail.slug);
                x.putExtra(StringDecoder.decode(8836951409093932926L), detail.url);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836951387619096446L))) {
                // Info_Activity_BM, like MP, receives no URL extra.
                x = new Intent(context, Info_Activity_BM.class);
                x.putExtra(StringDecoder.decode(8836951344669423486L), detail.title);
                x.putExtra(StringDecoder.decode(8836951318899619710L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836951293129815934L), detail.slug);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836951250180142974L))) {
                x = new Intent(context, Info_Activity_HO.class);
                x.putExtra(StringDecoder.decode(8836951220115371902L), detail.title);
                x.putExtra(StringDecoder.decode(8836951194345568126L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836951168575764350L), detail.slug);
                // HO receives a rewritten URL. replaceFirst changes only the first match and reads
                // its first decoded argument as a regular expression, so metacharacters in it act
                // as a pattern rather than literal text. If nothing matches, the URL passes
                // through unchanged.
                x.putExtra(StringDecoder.decode(8836951125626091390L), detail.url.replaceFirst(StringDecoder.decode(8836951061201581950L), StringDecoder.decode(8836951031136810878L)));
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836951026841843582L))) {
                // Info_Activity_TO receives the three common extras only.
                x = new Intent(context, Info_Activity_TO.class);
                x.putExtra(StringDecoder.decode(8836950988187137918L), detail.title);
                x.putExtra(StringDecoder.decode(8836950962417334142L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836950936647530366L), detail.slug);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836950893697857406L))) {
                x = new Intent(context, Info_Activity_GO.class);
                x.putExtra(StringDecoder.decode(8836950842158249854L), detail.title);
                x.putExtra(StringDecoder.decode(8836950816388446078L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836950790618642302L), detail.slug);
                // Uses the same single-substitution rewrite as the HO branch, with its own pattern
                // and replacement constants.
                x.putExtra(StringDecoder.decode(8836950747668969342L), detail.url.replaceFirst(StringDecoder.decode(8836950683244459902L), StringDecoder.decode(8836950631704852350L)));
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836950627409885054L))) {
                x = new Intent(context, Info_Activity_MA.class);
                x.putExtra(StringDecoder.decode(8836950588755179390L), detail.title);
                x.putExtra(StringDecoder.decode(8836950562985375614L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836950537215571838L), detail.slug);
                x.putExtra(StringDecoder.decode(8836950494265898878L), detail.url);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (detail.url.contains(StringDecoder.decode(8836950429841389438L))) {
                // The last marker tested. A URL reaching past this branch falls through to the
                // toast.
                x = new Intent(context, Info_Activity_PO.class);
                x.putExtra(StringDecoder.decode(8836950386891716478L), detail.title);
                x.putExtra(StringDecoder.decode(8836950361121912702L), detail.imageUrl);
                x.putExtra(StringDecoder.decode(8836950335352108926L), detail.slug);
                x.putExtra(StringDecoder.decode(8836950292402435966L), detail.url);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                // No marker matched, so a decoded message is shown as a short toast. The early
                // return keeps startActivity from ever receiving the null intent.
                Toast.makeText(context, StringDecoder.decode(8836950270927599486L), Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only from a matching branch, where x was built with NEW_TASK.
            context.startActivity(x);
        }
    }
}
