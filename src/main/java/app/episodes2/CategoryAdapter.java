package app.episodes2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;
import com.bumptech.glide.Glide;
import crypto.StringDecoder;
import model.ListItemModel;

import com.dravinor.day.R;
import com.dravinor.day.Server_MA.Activity.Info_Activity_MA;

import java.util.ArrayList;

/**
 * Grid of MA's list and search results, a poster and a name per ListItemModel. A tap opens
 * Info_Activity_MA with the title, image, link and category under the keys that screen reads.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final Context context;
    public final ArrayList<ListItemModel> items;

    public CategoryAdapter(Context context, ArrayList items) {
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
        ListItemModel item = items.get(position);
        holder.title.setText(item.name);
        Glide.with(context).load(item.image).placeholder(R.drawable.loading_shape).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Info_Activity_MA.class);
            intent.putExtra(StringDecoder.decode(8836726000620304254L), item.name);
            intent.putExtra(StringDecoder.decode(8836725974850500478L), item.image);
            intent.putExtra(StringDecoder.decode(8836725949080696702L), item.url);
            intent.putExtra(StringDecoder.decode(8836725906131023742L), String.valueOf(item.total));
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
