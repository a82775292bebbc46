package app.episodes2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.models.ListItemModel;
import app.scrape.MiscUtils;
import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import com.dravinor.day.Server_MA.Activity.Info_Activity_MA;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Horizontal cards of MA's home page, a poster and a title per app.models.ListItemModel. A tap
 * opens Info_Activity_MA with the title, image, link and time under the keys that screen reads.
 */
public final class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.Holder> {
    public final Context context;
    public final ArrayList<ListItemModel> items;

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
        ListItemModel item = items.get(position);
        holder.title.setText(item.title);
        Glide.with(context).load(item.imageUrl).placeholder(R.drawable.loading_shape).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Info_Activity_MA.class);
            intent.putExtra(StringDecoder.decode(8836726000620304254L), item.title);
            intent.putExtra(StringDecoder.decode(8836725974850500478L), item.imageUrl);
            intent.putExtra(StringDecoder.decode(8836725949080696702L), item.link);
            intent.putExtra(StringDecoder.decode(8836725906131023742L), String.valueOf(item.time));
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
