package w6;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c6.FavoriteAdapter;
import c6.TaskHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.History_Activity;

import java.util.ArrayList;

import z6.HistoryItem;

/**
 * The history grid: one HistoryItem per history row as the episode lists store a watched title
 * (name2 image, location2 title, designation2 the title's key, zid2 its site). A tap opens the
 * title's Info screen again.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<TaskHelper.Holder> {
    public final History_Activity activity;
    public final ArrayList items;

    public HistoryAdapter(History_Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public TaskHelper.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskHelper.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shell_card, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskHelper.Holder holder, int position) {
        HistoryItem item = (HistoryItem) items.get(position);
        holder.title.setText(item.location2);
        Glide.with(activity).load(item.name2)
                .apply(new RequestOptions().placeholder(R.drawable.loading_shape)).into(holder.image);
        holder.itemView.setOnClickListener(v -> FavoriteAdapter.open(activity, item.zid2, item.location2, item.name2, item.designation2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
