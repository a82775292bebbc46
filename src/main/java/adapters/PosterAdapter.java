package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.scrape.MiscUtils;
import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import java.util.ArrayList;

/**
 * Base of the poster cards of the older servers' home rows, list grids and search results
 * (item_anime: a poster and a title a card). A tap opens the subclass's Info intent as a new task.
 */
public abstract class PosterAdapter<T> extends RecyclerView.Adapter<PosterAdapter.Holder> {
    public final Context context;
    public final ArrayList<T> items;

    public PosterAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    /** The card's title. */
    public abstract String title(T item);

    /** The poster's address. */
    public abstract String image(T item);

    /** The Info screen's intent with the extras that screen reads. */
    public abstract Intent info(T item);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(MiscUtils.inflateView(parent, R.layout.item_anime, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        T item = items.get(position);
        holder.title.setText(title(item));
        Glide.with(context).load(image(item)).placeholder(R.drawable.loading_shape).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = info(item);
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
