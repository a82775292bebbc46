package app.episode;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Anime;
import app.scrape.MiscUtils;
import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import com.dravinor.day.Server_XS.Activity.Info_Activity_Xs;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Grid of XS's list pages, a poster and a name per app.model.Anime. A tap opens Info_Activity_Xs
 * with the name, poster and link under the keys that screen reads.
 */
public final class EpisodeAdapter2 extends RecyclerView.Adapter<EpisodeAdapter2.Holder> {
    public final Context context;
    public final ArrayList<Anime> items;
    /** The same list under the name the other callers use. */
    public final ArrayList<Anime> dataItems;

    public EpisodeAdapter2(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.dataItems = this.items;
    }

    /** notifyDataSetChanged under the name the list screens call. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(MiscUtils.inflateView(parent, R.layout.item_anime, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Anime item = items.get(position);
        holder.title.setText(item.name);
        Glide.with(context).load(item.poster).placeholder(R.drawable.loading_shape).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Info_Activity_Xs.class);
            intent.putExtra(StringDecoder.decode(8836269415531968382L), item.name);
            intent.putExtra(StringDecoder.decode(8836269389762164606L), item.poster);
            intent.putExtra(StringDecoder.decode(8836269363992360830L), item.link);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.animeImage);
            title = itemView.findViewById(R.id.animeTitle);
        }
    }
}
