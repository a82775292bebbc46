/*
 * Shows AnimeEntry rows (title and image) in the item_list layout. On a tap, it routes to one of
 * many info screens chosen from the entry's source text. onBindViewHolder only fills the views.
 * All routing happens in the holder's onClick, which reads the shared items list at the tapped
 * position and walks an ordered chain of substring tests, all on source except one on tags. It
 * builds an Intent for the first matching activity class with title, image URL and link extras,
 * and some branches add the source too. When no test matches, a short Toast appears and nothing is
 * started.
 */
package app.anime.adapters;

import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AnimeEntry;
import app.scrape.MiscUtils;

import com.bumptech.glide.Glide;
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

import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class ServerRouteAdapter
        extends RecyclerView.Adapter {

    /**
     * This is the caller's list, held by reference. Bind and click both read it by position, so
     * every change to it needs a notify call before the next tap.
     */
    public final ArrayList<AnimeEntry> items;
    public final RequestOptions placeholderOptions;
    public final Context context;

    public ServerRouteAdapter(
            Context context,
            ArrayList items) {

        this.items = items;
        this.context = context;
        // One options object is shared by all rows: DisplayUtils' options with the loading_shape
        // placeholder and centre-crop scaling.
        this.placeholderOptions = DisplayUtils.createOptions(items).placeholder(
                R.drawable.loading_shape).centerCrop();
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            android.view.ViewGroup parent, int viewType) {
        // This uses the same row layout as AnimeListAdapter, so the holder looks up the
        // animeTitle2 and animeImage2 ids.
        return new ServerRouteViewHolder(
                MiscUtils.inflateView(parent, R.layout.item_list, parent, false));
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder creates only ServerRouteViewHolder.
        final ServerRouteViewHolder vh = (ServerRouteViewHolder) viewHolder;
        final AnimeEntry item = items.get(position);

        String title = item.title;
        vh.animeTitle.setText(title);
        // Each bind starts a fresh Glide load into the row's image, which replaces whatever the
        // recycled view showed before.
        Glide.with(this.context).load(
                item.imageUrl).apply(this.placeholderOptions)
        .into(vh.animeImage);

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class ServerRouteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView animeTitle;
        public final ImageView animeImage;

        public ServerRouteViewHolder(View view) {
            super(view);

            animeTitle = (TextView) view.findViewById(R.id.animeTitle2);
            animeImage = (ImageView) view.findViewById(R.id.animeImage2);
            // The whole row is clickable, and onClick below does the routing.
            view.setOnClickListener(this);
        }

        // Opens the info screen matching the server the entry comes from
        @Override
        public final void onClick(View view) {

            // A tap that arrives while the holder is not bound gives NO_POSITION and is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            // source is read once and reused by every test. Since each test calls contains on it,
            // a null source would throw before any branch is chosen.
            String source = items.get(position).source;

            // Exactly one branch assigns intent. The final else returns instead, so intent is
            // always set when startActivity is reached.
            Intent intent;
            // The tests run top to bottom and the first key found anywhere in source wins. For
            // example, a source that contains both this key and the one tested for
            // Info_Activity_HO opens Info_Activity, and the HO test is never reached. Every key is
            // decoded again on each test.
            if (source.contains(StringDecoder.decode(8836958014753634174L))) {
                intent = new Intent(context, Info_Activity.class);
                // Every branch sets these three base extras: title, imageUrl and link of the entry
                // at the tapped position, each read from the list again.
                intent.putExtra(StringDecoder.decode(8836957980393895806L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836957954624092030L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836957928854288254L), items.get(position).link);
                // NEW_TASK is added in every branch so that startActivity works even when the
                // stored context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836957885904615294L))) {
                // This branch builds into a separate local and then assigns it to intent. The
                // result is the same as the direct assignment used in the other branches.
                Intent intent1 = new Intent(context, Info_Activity_Ba.class);
                intent1.putExtra(StringDecoder.decode(8836957838659975038L), items.get(position).title);
                intent1.putExtra(StringDecoder.decode(8836957812890171262L), items.get(position).imageUrl);
                intent1.putExtra(StringDecoder.decode(8836957787120367486L), items.get(position).link);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent = intent1;
            } else if (source.contains(StringDecoder.decode(8836957744170694526L))) {
                // Info_Activity_YA receives only the three base extras.
                intent = new Intent(context, Info_Activity_YA.class);
                intent.putExtra(StringDecoder.decode(8836957705515988862L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836957679746185086L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836957653976381310L), items.get(position).link);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836957611026708350L))) {
                intent = new Intent(context, Info_Activity_Xs.class);
                intent.putExtra(StringDecoder.decode(8836957576666969982L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836957550897166206L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836957525127362430L), items.get(position).link);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836957482177689470L))) {
                // Info_Activity_WA is chosen only when source matched none of the four earlier
                // keys.
                intent = new Intent(context, Info_Activity_WA.class);
                intent.putExtra(StringDecoder.decode(8836957443522983806L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836957417753180030L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836957391983376254L), items.get(position).link);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836957349033703294L))) {
                intent = new Intent(context, Info_Activity_CR.class);
                intent.putExtra(StringDecoder.decode(8836957314673964926L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836957288904161150L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836957263134357374L), items.get(position).link);
                // This is the first branch to add a fourth extra: the full source string, passed
                // unchanged.
                intent.putExtra(StringDecoder.decode(8836957220184684414L), source);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836957155760174974L))) {
                intent = new Intent(context, Info_Activity_KA.class);
                intent.putExtra(StringDecoder.decode(8836957129990371198L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836957104220567422L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836957078450763646L), items.get(position).link);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (items.get(position).tags.contains(StringDecoder.decode(8836957035501090686L))) {
                intent = new Intent(context, Info_Activity_ZD.class);
                intent.putExtra(StringDecoder.decode(8836956996846385022L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836956971076581246L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836956945306777470L), items.get(position).link);
                // The ZD branch also forwards the untouched source as a fourth extra.
                intent.putExtra(StringDecoder.decode(8836956902357104510L), source);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836956889472202622L))) {
                // TN, SR, PM, FO, MK, HD, MA and PO all add the raw source as a fourth extra under
                // their own decoded key.
                intent = new Intent(context, Info_Activity_TN.class);
                intent.putExtra(StringDecoder.decode(8836956859407431550L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836956833637627774L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836956807867823998L), items.get(position).link);
                intent.putExtra(StringDecoder.decode(8836956764918151038L), source);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836956700493641598L))) {
                intent = new Intent(context, Info_Activity_SR.class);
                intent.putExtra(StringDecoder.decode(8836956661838935934L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836956636069132158L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836956610299328382L), items.get(position).link);
                intent.putExtra(StringDecoder.decode(8836956567349655422L), source);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836956502925145982L))) {
                intent = new Intent(context, Info_Activity_PM.class);
                intent.putExtra(StringDecoder.decode(8836956459975473022L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836956434205669246L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836956408435865470L), items.get(position).link);
                intent.putExtra(StringDecoder.decode(8836956365486192510L), source);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836956301061683070L))) {
                intent = new Intent(context, Info_Activity_FO.class);
                intent.putExtra(StringDecoder.decode(8836956283881813886L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836956258112010110L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836956232342206334L), items.get(position).link);
                intent.putExtra(StringDecoder.decode(8836956189392533374L), source);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836956124968023934L))) {
                intent = new Intent(context, Info_Activity_MK.class);
                intent.putExtra(StringDecoder.decode(8836956090608285566L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836956064838481790L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836956039068678014L), items.get(position).link);
                intent.putExtra(StringDecoder.decode(8836955996119005054L), source);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836955931694495614L))) {
                // Like Info_Activity, Ba, YA, Xs, WA, KA, BM and TO, this branch sends only the
                // three base extras.
                intent = new Intent(context, Info_Activity_MP.class);
                intent.putExtra(StringDecoder.decode(8836955893039789950L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836955867269986174L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836955841500182398L), items.get(position).link);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836955798550509438L))) {
                // HD forwards the raw source, as most of the later branches do.
                intent = new Intent(context, Info_Activity_HD.class);
                intent.putExtra(StringDecoder.decode(8836955759895803774L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836955734125999998L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836955708356196222L), items.get(position).link);
                intent.putExtra(StringDecoder.decode(8836955665406523262L), source);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836955643931686782L))) {
                intent = new Intent(context, Info_Activity_BM.class);
                intent.putExtra(StringDecoder.decode(8836955600982013822L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836955575212210046L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836955549442406270L), items.get(position).link);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836955506492733310L))) {
                intent = new Intent(context, Info_Activity_HO.class);
                intent.putExtra(StringDecoder.decode(8836955476427962238L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836955450658158462L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836955424888354686L), items.get(position).link);
                // HO passes source with the first match of one decoded pattern replaced by another
                // decoded string. replaceFirst treats its first argument as a regular expression,
                // so metacharacters in it are not literal, and a source with no match is passed
                // unchanged.
                intent.putExtra(StringDecoder.decode(8836955381938681726L), source.replaceFirst(StringDecoder.decode(8836955317514172286L), StringDecoder.decode(8836955287449401214L)));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836955283154433918L))) {
                intent = new Intent(context, Info_Activity_TO.class);
                intent.putExtra(StringDecoder.decode(8836955244499728254L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836955218729924478L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836955192960120702L), items.get(position).link);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836955150010447742L))) {
                intent = new Intent(context, Info_Activity_GO.class);
                intent.putExtra(StringDecoder.decode(8836955098470840190L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836955072701036414L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836955046931232638L), items.get(position).link);
                // GO rewrites source the same way as HO, using its own pattern and replacement,
                // before storing it as the fourth extra.
                intent.putExtra(StringDecoder.decode(8836955003981559678L), source.replaceFirst(StringDecoder.decode(8836954939557050238L), StringDecoder.decode(8836954888017442686L)));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836954883722475390L))) {
                intent = new Intent(context, Info_Activity_MA.class);
                intent.putExtra(StringDecoder.decode(8836954845067769726L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836954819297965950L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836954793528162174L), items.get(position).link);
                // MA passes the full source unchanged.
                intent.putExtra(StringDecoder.decode(8836954750578489214L), source);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (source.contains(StringDecoder.decode(8836954686153979774L))) {
                intent = new Intent(context, Info_Activity_PO.class);
                intent.putExtra(StringDecoder.decode(8836954643204306814L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836954617434503038L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836954591664699262L), items.get(position).link);
                intent.putExtra(StringDecoder.decode(8836954548715026302L), source);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                // No key matched, so the user sees a short decoded message and return skips
                // startActivity.
                Toast.makeText(context, StringDecoder.decode(8836954527240189822L), Toast.LENGTH_SHORT).show();
                return;
            }
            // This is reached only after a branch has built intent, and it starts that activity
            // from the adapter's context.
            context.startActivity(intent);

        }
    }
}
