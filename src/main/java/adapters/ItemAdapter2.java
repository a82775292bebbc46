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
import com.dravinor.day.Server_JO.Activity.Info_Activity_JO;

import java.util.ArrayList;

import model.AnimeItem;

/**
 * R8-merged card adapter (activity, items, selector) of the list and search grids: a poster and a
 * title per model.AnimeItem; the selector is the server whose Info screen a card opens.
 * 21 (JO, its page index): Info_Activity_JO with the extras it reads (title, image, detailUrl).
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
            case 21: {
                Intent intent = new Intent(context, Info_Activity_JO.class);
                intent.putExtra("title", item.title);
                intent.putExtra("image", item.image);
                intent.putExtra("detailUrl", item.detailUrl);
                context.startActivity(intent);
                break;
            }
            // DS (page 6): Info_Activity_DS
            case 6:
                openInfo(item, com.dravinor.day.Server_DS.Activity.Info_Activity_DS.class);
                break;
            // SM (page 16): Info_Activity_SM
            case 16:
                openInfo(item, com.dravinor.day.Server_SM.Activity.Info_Activity_SM.class);
                break;
            default:
                break;
        }
    }

    /** Opens the server's Info screen with the extras it reads (title, image, detailUrl). */
    public void openInfo(AnimeItem item, Class<?> info) {
        Intent intent = new Intent(context, info);
        intent.putExtra("title", item.title);
        intent.putExtra("image", item.image);
        intent.putExtra("detailUrl", item.detailUrl);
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
