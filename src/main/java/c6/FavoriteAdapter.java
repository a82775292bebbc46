package c6;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.Info_Activity_MO;

import java.util.ArrayList;

import z6.ItemModel;

/**
 * R8-merged card adapter; the selector is the screen. 11: the favourites grid, one ItemModel per
 * favourites row as the info screens' favourite toggles store it (name2 image, location2 title,
 * designation2 the title's key, zid2 its site). A tap opens the Info screen of the row's site with
 * the title, image and key it reads as detailUrl; the sites of servers not yet in the program open
 * nothing.
 */
public final class FavoriteAdapter extends RecyclerView.Adapter<TaskHelper.Holder> {
    public final Context context;
    public final int selector;
    public final ArrayList items;

    public FavoriteAdapter(Context context, int selector, ArrayList items) {
        this.context = context;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public TaskHelper.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskHelper.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shell_card, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskHelper.Holder holder, int position) {
        switch (selector) {
            case 11: {
                ItemModel item = (ItemModel) items.get(position);
                holder.title.setText(item.location2);
                Glide.with(context).load(item.name2)
                        .apply(new RequestOptions().placeholder(R.drawable.loading_shape)).into(holder.image);
                holder.itemView.setOnClickListener(v -> open(context, item.zid2, item.location2, item.name2, item.designation2));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Opens the Info screen of a stored title's site (MO: "timemovies"). */
    public static void open(Context context, String site, String title, String image, String detailUrl) {
        Class<?> screen = null;
        if (site != null && site.contains("timemovies")) {
            screen = Info_Activity_MO.class;
        }
        if (screen != null) {
            Intent intent = new Intent(context, screen);
            intent.putExtra("title", title);
            intent.putExtra("image", image);
            intent.putExtra("detailUrl", detailUrl);
            context.startActivity(intent);
        }
    }
}
