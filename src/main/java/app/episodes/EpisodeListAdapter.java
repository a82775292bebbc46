package app.episodes;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.AnimeItem;
import app.scrape.MiscUtils;
import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import com.dravinor.day.Server_SR.Activity.Info_Activity_SR;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Horizontal cards of SR's home page, a poster and a title per app.model.AnimeItem. A tap opens
 * Info_Activity_SR with the title, image, link and type under the keys that screen reads.
 */
public class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.Holder> {
    public final Context context;
    public final ArrayList<AnimeItem> items;

    public EpisodeListAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(MiscUtils.inflateView(parent, R.layout.item_anime, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AnimeItem item = items.get(position);
        holder.title.setText(item.title);
        Glide.with(context).load(item.image).placeholder(R.drawable.loading_shape).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Info_Activity_SR.class);
            intent.putExtra(StringDecoder.decode(8836544774475249534L), item.title);
            intent.putExtra(StringDecoder.decode(8836544748705445758L), item.image);
            intent.putExtra(StringDecoder.decode(8836544722935641982L), item.detailUrl);
            intent.putExtra(StringDecoder.decode(8836544679985969022L), String.valueOf(item.info));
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
