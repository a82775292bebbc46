/*
 * Shows AnimeItem entries in a RecyclerView using the list layout and its own view ids. It sets
 * each title and loads each image through Glide with one shared placeholder setup. A tap opens one
 * of two detail activities chosen by the item's type, each with the same title, image, detail URL
 * and translation-type extras. The item list is the caller's own list, held by reference.
 */
package app.home6;

import util.DisplayUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AnimeItem;
import app.scrape.MiscUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.dravinor.day.R;
import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;
import com.dravinor.day.Server_FS.Activity.Info_Activity;

import java.util.ArrayList;

public final class AnimeListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList< AnimeItem > items;

    public final RequestOptions placeholderRequest;


    public AnimeListAdapter(Context context,ArrayList<AnimeItem> items) {
        this.items = items;
        this.context = context;
        // Created once from the item list and shared by every bind. The placeholder covers the
        // loading time, and centerCrop fills the image view.
        placeholderRequest = DisplayUtils.createRequestOptions(items).placeholder(R.drawable.loading_shape).centerCrop();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnimeListViewHolder viewHolder = (AnimeListViewHolder) holder;

        var item = items.get(position);

        viewHolder.title.setText(item.title);

        Glide.with(context)
                .load(item.image).apply(placeholderRequest).into(viewHolder.image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        var view = MiscUtils.inflateView(parent, R.layout.item_list, parent, false);
        return new AnimeListViewHolder(view);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("NonConstantResourceId")
    public final class AnimeListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final AppCompatImageView image;
        public final TextView title;

        public AnimeListViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.animeImage2);
            title = view.findViewById(R.id.animeTitle2);

            // The listener is set once per holder, so the item is looked up at tap time rather
            // than captured at bind time.
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            Intent intent;
            int p = getAdapterPosition();
            // A row with no adapter position, such as one that was just removed, ignores the tap.
            if (p != RecyclerView.NO_POSITION) {
                AnimeItem itemy = items.get(p);



                String name = itemy.title;
                String image = itemy.image;
                String detailUrl = itemy.detailUrl;
                String translateType = itemy.translateType;
                String type = itemy.type;

                // Substring test: any type containing "fasel" goes to Info_Activity, and all other
                // types go to Info_Activity_FO.
                if (type.contains("fasel")) {
                    intent = new Intent(context, Info_Activity.class);
                    intent.putExtra("title", name);
                    intent.putExtra("image", image);
                    intent.putExtra("detailUrl", detailUrl);
                    intent.putExtra("translate_type", translateType);
                    // Needed if context is not an Activity, because starting an activity from a
                    // non-Activity context requires a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                } else {
                    intent = new Intent(context, Info_Activity_FO.class);
                    intent.putExtra("title", name);
                    intent.putExtra("image", image);
                    intent.putExtra("detailUrl", detailUrl);
                    intent.putExtra("translate_type", translateType);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                context.startActivity(intent);
            }
        }
    }
}
