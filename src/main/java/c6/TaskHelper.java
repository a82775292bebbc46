package c6;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.Info_Activity_MO;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The card grid of the MO list and search screens: each item (a JSON object of the site's page,
 * see v6.ResponseHandler) shows its image and title; a tap opens its Info screen with the title,
 * image and detailUrl it reads.
 */
public final class TaskHelper extends RecyclerView.Adapter<TaskHelper.Holder> {
    public final Activity activity;
    public final ArrayList items;

    public TaskHelper(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shell_card, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject item = (JSONObject) items.get(position);
        holder.title.setText(item.optString("title"));
        Glide.with(activity).load(item.optString("image"))
                .apply(new RequestOptions().placeholder(R.drawable.loading_shape)).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, Info_Activity_MO.class);
            intent.putExtra("title", item.optString("title"));
            intent.putExtra("image", item.optString("image"));
            intent.putExtra("detailUrl", item.optString("detailUrl"));
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.card_title);
            image = view.findViewById(R.id.card_image);
        }
    }
}
