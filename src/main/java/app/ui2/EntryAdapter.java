package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.home.model.EntryItem;
import app.scrape.MiscUtils;
import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import com.dravinor.day.Server_MP.Activity.Info_Activity_MP;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Horizontal cards of MP's home lists, a poster and a title per EntryItem. A tap opens
 * Info_Activity_MP with the title, image and link under the keys that screen reads.
 */
public final class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.Holder> {
    public final Context context;
    public final ArrayList<EntryItem> items;

    public EntryAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(MiscUtils.inflateView(parent, R.layout.item_anime, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EntryItem item = items.get(position);
        holder.title.setText(item.title);
        Glide.with(context).load(item.image).placeholder(R.drawable.loading_shape).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Info_Activity_MP.class);
            intent.putExtra(StringDecoder.decode(8836654051328161662L), item.title);
            intent.putExtra(StringDecoder.decode(8836654025558357886L), item.image);
            intent.putExtra(StringDecoder.decode(8836653999788554110L), item.detailUrl);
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
