/*
 * Binds a list of AnimeItem rows to a RecyclerView, setting each title and loading each image with
 * Glide, and opens a details screen when a row is tapped. The adapter keeps the caller's list
 * reference, not a copy, so the caller's changes appear once the adapter is notified. The tap
 * handler picks one of two detail activities from the item's type and gives either one the same
 * four extras.
 */
package app.home6;

import util.DisplayUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AnimeItem;
import app.scrape.MiscUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.dravinor.day.R;
import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;
import com.dravinor.day.Server_FS.Activity.Info_Activity;

import java.util.ArrayList;

public final class AnimeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList < AnimeItem > items;

    public final RequestOptions placeholderRequest;


    public AnimeAdapter(Context context,ArrayList<AnimeItem> items) {
        this.items = items;
        this.context = context;
        // Built once and reused for every bind: a loading placeholder is shown until the image
        // arrives, then the image is center-cropped into the view.
        placeholderRequest = DisplayUtils.createRequestOptions(items).placeholder(R.drawable.loading_shape).centerCrop();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnimeViewHolder viewHolder = (AnimeViewHolder) holder;

        // RecyclerView supplies a position below getItemCount, so this stays in bounds as long as
        // the list is never changed without notifying the adapter.
        AnimeItem item = items.get(position);

        viewHolder.title.setText(item.title);

        Glide.with(context)
                .load(item.image).apply(placeholderRequest).into(viewHolder.image);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
        final View view = MiscUtils.inflateView(parent, R.layout.item_anime, parent, false);
        return new AnimeViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("NonConstantResourceId")
    public final class AnimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView image;
        public final TextView title;


        public AnimeViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.animeImage);
            title = view.findViewById(R.id.animeTitle);

            // The listener covers the whole row, so any tap on it reaches onClick, which reads the
            // row's current adapter position.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent intent;
            // Taps do nothing while the list is empty or the row has no adapter position.
            int p = getAdapterPosition();
            if (p != RecyclerView.NO_POSITION && items.size() != 0) {
                AnimeItem itemy = items.get(p);
                String name = itemy.title;
                String image = itemy.image;
                String detailUrl = itemy.detailUrl;
                String translateType = itemy.translateType;
                String type = itemy.type;

                // Matching is by substring, so a type such as "fasel-series" opens Info_Activity,
                // and every other type, including an empty one, opens Info_Activity_FO.
                if (type.contains("fasel")) {
                    intent = new Intent(context, Info_Activity.class);
                    intent.putExtra("title", name);
                    intent.putExtra("image", image);
                    intent.putExtra("detailUrl", detailUrl);
                    intent.putExtra("translate_type", translateType);
                    // NEW_TASK lets startActivity succeed when context is not an Activity, for
                    // example an application context.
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
