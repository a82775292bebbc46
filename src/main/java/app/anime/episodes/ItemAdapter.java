package app.anime.episodes;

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
import com.dravinor.day.Server_HD.Activity.Info_Activity_HD;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Horizontal cards of HD's home page, a poster and a title per app.model.AnimeItem. A tap opens
 * Info_Activity_HD with the title, image, favourite key and the rate, date, category and story
 * extras that screen reads when it gets no packed data.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final Context context;
    public final ArrayList<AnimeItem> items;

    public ItemAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    /** notifyDataSetChanged under the name the list screens call. */
    public void c() {
        notifyDataSetChanged();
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
            Intent intent = new Intent(context, Info_Activity_HD.class);
            intent.putExtra(StringDecoder.decode(8836885880777897854L), item.title);
            intent.putExtra(StringDecoder.decode(8836885855008094078L), item.image);
            intent.putExtra(StringDecoder.decode(8836885829238290302L), item.title);
            intent.putExtra(StringDecoder.decode(8836885455576135550L), item.rating);
            intent.putExtra(StringDecoder.decode(8836885391151626110L), item.year);
            intent.putExtra(StringDecoder.decode(8836885369676789630L), item.category);
            intent.putExtra(StringDecoder.decode(8836885288072411006L), item.description);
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
